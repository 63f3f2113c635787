/*
 * Binds the bet_btn_item layout, a FrameLayout root wrapping one bet button, by finding that child
 * by id and wrapping it in a nested BetButtonItemBinding. inflate builds the tree and calls bind.
 * bind throws a NullPointerException naming the id when the child is absent.
 */
package app.android.seven.liveeventview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.databinding.BetButtonItemBinding;
import app.android.seven.liveeventview.R;

public final class BetBtnItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BetButtonItemBinding iBetButton;

  private BetBtnItemBinding(@NonNull FrameLayout rootView, @NonNull BetButtonItemBinding iBetButton) {
    this.rootView = rootView;
    this.iBetButton = iBetButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; the parent, if given, only supplies layout
    // parameters, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.bet_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetBtnItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iBetButton;
      View iBetButton = ViewBindings.findChildViewById(rootView, id);
      if (iBetButton == null) {
        break missingId;
      }
      // The child is found as a plain View and handed to BetButtonItemBinding.bind, so its inner
      // views are resolved there. An exception from that call leaves this method directly.
      BetButtonItemBinding binding_iBetButton = BetButtonItemBinding.bind(iBetButton);

      return new BetBtnItemBinding((FrameLayout) rootView, binding_iBetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
