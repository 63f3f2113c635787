/*
 * Wraps the interactive_stream_bg_item layout: a ConstraintLayout root with one required TextView,
 * tvInteractiveStreamBgNote. inflate builds the tree and hands it to bind, which finds that
 * TextView beneath the root or throws.
 */
package app.android.seven.liveBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.R;

public final class InteractiveStreamBgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInteractiveStreamBgNote;

  private InteractiveStreamBgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInteractiveStreamBgNote) {
    this.rootView = rootView;
    this.tvInteractiveStreamBgNote = tvInteractiveStreamBgNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveStreamBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveStreamBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params.
    // When attachToParent is true the view is added next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.interactive_stream_bg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveStreamBgItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required view, so reaching the end of this block always means
    // tvInteractiveStreamBgNote was not found, and id names it in the error.
    missingId: {
      id = R.id.tvInteractiveStreamBgNote;
      TextView tvInteractiveStreamBgNote = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractiveStreamBgNote == null) {
        break missingId;
      }

      return new InteractiveStreamBgItemBinding((ConstraintLayout) rootView, tvInteractiveStreamBgNote);
    }
    // getResourceName turns the int id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
