/*
 * Wraps the fragment_telnoza_ces_card_list_view layout in a binding object. The inflate methods
 * produce the root and hand it to bind, which can also be called on its own. bind checks the three
 * child views in field order and throws at the first one missing.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

/**
 * Holds the three views of fragment_telnoza_ces_card_list_view; all must exist under the root or
 * bind() throws.
 */
public final class FragmentTelnozaCesCardListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar horizontalProgressBar;

  @NonNull
  public final Button newCardButton;

  @NonNull
  public final RecyclerView savedCardList;

  private FragmentTelnozaCesCardListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar horizontalProgressBar, @NonNull Button newCardButton,
      @NonNull RecyclerView savedCardList) {
    this.rootView = rootView;
    this.horizontalProgressBar = horizontalProgressBar;
    this.newCardButton = newCardButton;
    this.savedCardList = savedCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelnozaCesCardListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelnozaCesCardListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without being attached, so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.fragment_telnoza_ces_card_list_view, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelnozaCesCardListViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      // The order is progress bar, button, list. For example, if newCardButton is missing, the
      // progress bar is found first and savedCardList is never looked up.
      id = R.id.horizontalProgressBar;
      ContentLoadingProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.newCardButton;
      Button newCardButton = ViewBindings.findChildViewById(rootView, id);
      if (newCardButton == null) {
        break missingId;
      }

      id = R.id.savedCardList;
      RecyclerView savedCardList = ViewBindings.findChildViewById(rootView, id);
      if (savedCardList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentTelnozaCesCardListViewBinding((ConstraintLayout) rootView,
          horizontalProgressBar, newCardButton, savedCardList);
    }
    // The id becomes its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
