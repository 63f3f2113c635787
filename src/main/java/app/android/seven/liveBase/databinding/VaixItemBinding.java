/*
 * Binds the vaix_item layout, whose only required child is the SwitchCompat sVaixStatus, to a
 * typed field. inflate builds the view tree and calls bind. bind returns a binding, or throws when
 * the switch is absent.
 */
package app.android.seven.liveBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.R;

public final class VaixItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null on a built instance, since bind throws before construction if this view is missing.
   */
  @NonNull
  public final SwitchCompat sVaixStatus;

  private VaixItemBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat sVaixStatus) {
    this.rootView = rootView;
    this.sVaixStatus = sVaixStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only shapes the root's layout params; the root is added to the
    // parent separately when attachToParent is true.
    View root = inflater.inflate(R.layout.vaix_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaixItemBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds its ID.
    int id;
    missingId: {
      id = R.id.sVaixStatus;
      SwitchCompat sVaixStatus = ViewBindings.findChildViewById(rootView, id);
      if (sVaixStatus == null) {
        break missingId;
      }

      return new VaixItemBinding((ConstraintLayout) rootView, sVaixStatus);
    }
    // Reached only through the break, so the message always gives the resource name of
    // sVaixStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
