/*
 * Binds the success snackbar, holding its check image, success message text and line view. The
 * inflate overloads build the view tree and pass the root to bind. bind finds the three children
 * by id under the root and returns a binding only if all are present. Otherwise it throws, naming
 * the first missing id.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class SuccessSnackbarBinding implements ViewBinding {
  /**
   * The inflated root, handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final TextView tvSuccessMessage;

  @NonNull
  public final View vLine;

  private SuccessSnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imCheck,
      @NonNull TextView tvSuccessMessage, @NonNull View vLine) {
    this.rootView = rootView;
    this.imCheck = imCheck;
    this.tvSuccessMessage = tvSuccessMessage;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container to derive its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params without attaching; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.success_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessSnackbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Stops at the first absent view. With imCheck present and tvSuccessMessage missing, id stays
    // R.id.tvSuccessMessage and vLine is never looked up.
    missingId: {
      id = R.id.imCheck;
      ImageView imCheck = ViewBindings.findChildViewById(rootView, id);
      if (imCheck == null) {
        break missingId;
      }

      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Needs every lookup to have succeeded and the root to be a ConstraintLayout.
      return new SuccessSnackbarBinding((ConstraintLayout) rootView, imCheck, tvSuccessMessage,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
