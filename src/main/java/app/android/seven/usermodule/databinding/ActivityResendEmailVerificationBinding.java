/*
 * Holds typed references into the activity_resend_email_verification layout: a CoordinatorLayout
 * root, a nested content binding and the tbResendEmailVerification toolbar. inflate creates the
 * views and calls bind. bind resolves content, wraps it in ContentResendEmailVerificationBinding,
 * then finds the toolbar. Any missing id makes bind throw instead of returning, so every field of
 * a returned instance is set.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

public final class ActivityResendEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the content child, made in bind from the view found under R.id.content.
   */
  @NonNull
  public final ContentResendEmailVerificationBinding content;

  @NonNull
  public final Toolbar tbResendEmailVerification;

  private ActivityResendEmailVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentResendEmailVerificationBinding content,
      @NonNull Toolbar tbResendEmailVerification) {
    this.rootView = rootView;
    this.content = content;
    this.tbResendEmailVerification = tbResendEmailVerification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout object that bind received, narrowed from View.
    return rootView;
  }

  @NonNull
  public static ActivityResendEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the inflated root is standalone and its layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResendEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which the cast in bind depends
    // on.
    View root = inflater.inflate(R.layout.activity_resend_email_verification, parent, false);
    if (attachToParent) {
      // Manual attachment; needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResendEmailVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the lookups in order, and a break carries the last assigned id to the error
    // code after the block. If content is missing, id is R.id.content and the toolbar is never
    // searched for.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content view is wrapped immediately, before the toolbar lookup.
      ContentResendEmailVerificationBinding binding_content = ContentResendEmailVerificationBinding.bind(content);

      id = R.id.tbResendEmailVerification;
      Toolbar tbResendEmailVerification = ViewBindings.findChildViewById(rootView, id);
      if (tbResendEmailVerification == null) {
        break missingId;
      }

      // Cast of rootView throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityResendEmailVerificationBinding((CoordinatorLayout) rootView,
          binding_content, tbResendEmailVerification);
    }
    // Error path only: getResourceName gives the readable name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
