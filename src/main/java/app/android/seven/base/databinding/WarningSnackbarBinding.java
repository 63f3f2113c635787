/*
 * Binds the warning snackbar, a LinearLayout root with a single message text view. Inflate creates
 * that root and passes it to bind. bind looks up the message view by id and returns the binding,
 * or throws with that id's resource name when the view is absent.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class WarningSnackbarBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the message view sits beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuccessMessage;

  private WarningSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, as it receives the addView call.
    View root = inflater.inflate(R.layout.warning_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningSnackbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, any failure reports R.id.tvSuccessMessage.
    missingId: {
      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // Cast requires the inflated root to be a LinearLayout.
      return new WarningSnackbarBinding((LinearLayout) rootView, tvSuccessMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
