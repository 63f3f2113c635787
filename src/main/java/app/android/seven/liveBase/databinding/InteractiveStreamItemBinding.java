/*
 * Binds the interactive_stream_item layout, whose ConstraintLayout root holds three holder
 * children. bind does not keep raw views; it wraps each child it finds in its own binding
 * (StreamItemBinding, StreamSelectionItemBinding, StreamHeaderItemBinding). Callers then reach the
 * inner views through fields such as iStreamHolder. inflate builds the tree and delegates to bind.
 */
package app.android.seven.liveBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.R;

public final class InteractiveStreamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the binding for the child found at R.id.iStreamHolder, not the child view itself.
   */
  @NonNull
  public final StreamItemBinding iStreamHolder;

  @NonNull
  public final StreamSelectionItemBinding iStreamSelectionHolder;

  @NonNull
  public final StreamHeaderItemBinding iStreamsHeaderHolder;

  private InteractiveStreamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StreamItemBinding iStreamHolder,
      @NonNull StreamSelectionItemBinding iStreamSelectionHolder,
      @NonNull StreamHeaderItemBinding iStreamsHeaderHolder) {
    this.rootView = rootView;
    this.iStreamHolder = iStreamHolder;
    this.iStreamSelectionHolder = iStreamSelectionHolder;
    this.iStreamsHeaderHolder = iStreamsHeaderHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interactive_stream_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveStreamItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iStreamHolder;
      // Typed only as View because the nested bind call below is what handles the views inside
      // this holder.
      View iStreamHolder = ViewBindings.findChildViewById(rootView, id);
      if (iStreamHolder == null) {
        break missingId;
      }
      // The nested binding is built before the next id is looked up, so this call runs even if a
      // later holder turns out to be missing.
      StreamItemBinding binding_iStreamHolder = StreamItemBinding.bind(iStreamHolder);

      id = R.id.iStreamSelectionHolder;
      View iStreamSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (iStreamSelectionHolder == null) {
        break missingId;
      }
      StreamSelectionItemBinding binding_iStreamSelectionHolder = StreamSelectionItemBinding.bind(iStreamSelectionHolder);

      id = R.id.iStreamsHeaderHolder;
      View iStreamsHeaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (iStreamsHeaderHolder == null) {
        break missingId;
      }
      StreamHeaderItemBinding binding_iStreamsHeaderHolder = StreamHeaderItemBinding.bind(iStreamsHeaderHolder);

      // The nested bindings are passed in lookup order, matching the constructor's parameters;
      // rootView must be a ConstraintLayout for the cast.
      return new InteractiveStreamItemBinding((ConstraintLayout) rootView,
          binding_iStreamHolder, binding_iStreamSelectionHolder, binding_iStreamsHeaderHolder);
    }
    // id holds whichever of the three holder ids was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
