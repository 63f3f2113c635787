/*
 * View binding for the error_snackbar layout: inflate creates a LinearLayout root, and bind finds
 * its single TextView child by ID and wraps both. If that child is absent, bind throws with the
 * view's resource name.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class ErrorSnackbarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvSuccessMessage;

  private ErrorSnackbarBinding(LinearLayout rootView,
      TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ErrorSnackbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ErrorSnackbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.error_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ErrorSnackbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      return new ErrorSnackbarBinding((LinearLayout) rootView, tvSuccessMessage);
    }
    // Reached only when the text view lookup returns null; the ID is turned into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
