/*
 * Binds the sports "no results" screen, keeping references to its full-offer button, icon image
 * and two text views. Inflate creates the root and hands it to bind. bind looks up each child by
 * id beneath the root and also keeps the root itself as the root field. Only a complete set of
 * views yields a binding; a missing one makes bind throw with that id's resource name.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class SportsNoResultsBinding implements ViewBinding {
  /**
   * Returned by getRoot; refers to the same view as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bSeeFullOffer;

  @NonNull
  public final ImageView ivNoResultsIcon;

  /**
   * The layout's root view itself, exposed as a field; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvNoResults;

  private SportsNoResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bSeeFullOffer, @NonNull ImageView ivNoResultsIcon,
      @NonNull ConstraintLayout root, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.bSeeFullOffer = bSeeFullOffer;
    this.ivNoResultsIcon = ivNoResultsIcon;
    this.root = root;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.sports_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsNoResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup exits the block and leaves id at that view. If ivNoResultsIcon is
    // absent, the button has been found, id is R.id.ivNoResultsIcon and neither text view is
    // searched.
    missingId: {
      id = R.id.bSeeFullOffer;
      // Assigned as a Button, so a view with this id of another type fails with a cast error here.
      Button bSeeFullOffer = ViewBindings.findChildViewById(rootView, id);
      if (bSeeFullOffer == null) {
        break missingId;
      }

      id = R.id.ivNoResultsIcon;
      ImageView ivNoResultsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResultsIcon == null) {
        break missingId;
      }

      // Obtained by casting the root rather than by lookup, so it cannot be missing; a
      // non-ConstraintLayout root throws here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvNoResults;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      return new SportsNoResultsBinding((ConstraintLayout) rootView, bSeeFullOffer, ivNoResultsIcon,
          root, tvEmptyMessage, tvNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
