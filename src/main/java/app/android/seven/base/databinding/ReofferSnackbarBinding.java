/*
 * Builds the reoffer snackbar's view tree and holds typed references to its icon, counter, message
 * and plain view children. Both inflate overloads funnel into bind, which looks each child up by
 * id under the root and builds the binding only when all four are found. If any lookup fails, bind
 * throws with the resource name of the first missing id, and no binding is created.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class ReofferSnackbarBinding implements ViewBinding {
  /**
   * Same object that getRoot returns, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imNotificationIcon;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View view;

  private ReofferSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imNotificationIcon, @NonNull TextView tvCounter,
      @NonNull TextView tvMessage, @NonNull View view) {
    this.rootView = rootView;
    this.imNotificationIcon = imNotificationIcon;
    this.tvCounter = tvCounter;
    this.tvMessage = tvMessage;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReofferSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from, and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReofferSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from it;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.reoffer_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReofferSnackbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view's id and skips the rest. For
    // example, if tvCounter is absent, the icon is found, id stays R.id.tvCounter and the error
    // names it.
    missingId: {
      id = R.id.imNotificationIcon;
      TextView imNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imNotificationIcon == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout.
      return new ReofferSnackbarBinding((ConstraintLayout) rootView, imNotificationIcon, tvCounter,
          tvMessage, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
