/*
 * Holds typed references to the button, progress bar and message text of the
 * content_resend_email_verification layout. Either inflate overload inflates that layout and
 * passes its root to bind. bind finds the three children by ID in a fixed order and builds the
 * instance, or throws naming the first ID it could not find.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

public final class ContentResendEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnResendEmailVerification;

  @NonNull
  public final ProgressBar pbResendVerification;

  @NonNull
  public final TextView tvResendEmailVerificationMessage;

  private ContentResendEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnResendEmailVerification, @NonNull ProgressBar pbResendVerification,
      @NonNull TextView tvResendEmailVerificationMessage) {
    this.rootView = rootView;
    this.btnResendEmailVerification = btnResendEmailVerification;
    this.pbResendVerification = pbResendVerification;
    this.tvResendEmailVerificationMessage = tvResendEmailVerificationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResendEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ContentResendEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root rather than parent; here parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.content_resend_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * The lookup order is button, then progress bar, then text view; when several views are missing,
   * only the first in that order is named.
   */
  @NonNull
  public static ContentResendEmailVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnResendEmailVerification;
      Button btnResendEmailVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmailVerification == null) {
        break missingId;
      }

      id = R.id.pbResendVerification;
      ProgressBar pbResendVerification = ViewBindings.findChildViewById(rootView, id);
      if (pbResendVerification == null) {
        break missingId;
      }

      id = R.id.tvResendEmailVerificationMessage;
      TextView tvResendEmailVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmailVerificationMessage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type raises
      // ClassCastException.
      return new ContentResendEmailVerificationBinding((ConstraintLayout) rootView,
          btnResendEmailVerification, pbResendVerification, tvResendEmailVerificationMessage);
    }
    // Resolves the ID left by the failed lookup into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
