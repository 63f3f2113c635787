/*
 * Builds the reoffer snackbar variant that has a retry text view, and keeps typed references to
 * its icon, message, retry and plain view children. Both inflate overloads produce the root view
 * and pass it to bind. bind searches under that root for each id in field order and constructs the
 * binding only once every child is present. Otherwise it raises an exception that names the first
 * id it could not find.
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

public final class ReofferSnackbarWithButtonBinding implements ViewBinding {
  /**
   * The layout's root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imNotificationIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final View view;

  private ReofferSnackbarWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imNotificationIcon, @NonNull TextView tvMessage, @NonNull TextView tvRetry,
      @NonNull View view) {
    this.rootView = rootView;
    this.imNotificationIcon = imNotificationIcon;
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReofferSnackbarWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root whose layout params do not come from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReofferSnackbarWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.reoffer_snackbar_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReofferSnackbarWithButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block ends early at the first null result, so the error names only that view. If tvRetry
    // is missing, the first two lookups have already passed, id is R.id.tvRetry and no search is
    // made for view.
    missingId: {
      id = R.id.imNotificationIcon;
      // findChildViewById is generic, so a child with this id that is not a TextView fails at this
      // assignment with a cast error rather than returning null.
      TextView imNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imNotificationIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only with all four children non-null; the root itself must be a ConstraintLayout.
      return new ReofferSnackbarWithButtonBinding((ConstraintLayout) rootView, imNotificationIcon,
          tvMessage, tvRetry, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
