/*
 * Binds the header_slot_item layout, a ConstraintLayout with an ImageView and a WebView, to typed
 * fields. inflate creates the tree, attaches it to the parent only on request, and passes the root
 * to bind. bind looks up the image and then the WebView, and throws a NullPointerException naming
 * the first id not found.
 */
package app.android.seven.casinointegration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.casinointegration.R;

public final class HeaderSlotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSlot;

  @NonNull
  public final WebView wvMarketingSlot;

  private HeaderSlotItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imageSlot, @NonNull final WebView wvMarketingSlot) {
    this.rootView = rootView;
    this.imageSlot = imageSlot;
    this.wvMarketingSlot = wvMarketingSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSlotItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return HeaderSlotItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSlotItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params for the root
    // while still returning the root itself; attaching here with true would return the parent
    // instead.
    final View root = inflater.inflate(R.layout.header_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root even after it is added to the parent, so the lookups stay within
    // this item.
    return HeaderSlotItemBinding.bind(root);
  }

  @NonNull
  public static HeaderSlotItemBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.imageSlot;
      final ImageView imageSlot = ViewBindings.findChildViewById(rootView, id);
      if (imageSlot == null) {
        break missingId;
      }

      id = R.id.wvMarketingSlot;
      final WebView wvMarketingSlot = ViewBindings.findChildViewById(rootView, id);
      if (wvMarketingSlot == null) {
        break missingId;
      }

      return new HeaderSlotItemBinding((ConstraintLayout) rootView, imageSlot, wvMarketingSlot);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
