/*
 * Holds typed references to the views of the activity_forgot_password layout. inflate() builds the
 * view tree from that layout, optionally adds it to a parent, and passes it to bind(). bind()
 * looks up each required child by id and fails on the first absent one. The private constructor is
 * reached only through bind(), so every instance has all seven child views non-null alongside its
 * ConstraintLayout root.
 */
package app.android.seven.forgotpassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.forgotpassword.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout; bind() casts the given view to ConstraintLayout, so a
   * root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnResetPassword;

  @NonNull
  public final TextInputEditText edtMail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextInputLayout tilForgotPassword;

  @NonNull
  public final TextView tvForgotPasswordFromThere;

  @NonNull
  public final TextView tvForgotPasswordTitle;

  @NonNull
  public final TextView tvForgotPasswordWeWillSendLink;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnResetPassword, @NonNull TextInputEditText edtMail,
      @NonNull ImageView imgBack, @NonNull TextInputLayout tilForgotPassword,
      @NonNull TextView tvForgotPasswordFromThere, @NonNull TextView tvForgotPasswordTitle,
      @NonNull TextView tvForgotPasswordWeWillSendLink) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.edtMail = edtMail;
    this.imgBack = imgBack;
    this.tilForgotPassword = tilForgotPassword;
    this.tvForgotPasswordFromThere = tvForgotPasswordFromThere;
    this.tvForgotPasswordTitle = tvForgotPasswordTitle;
    this.tvForgotPasswordWeWillSendLink = tvForgotPasswordWeWillSendLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that bind() received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so the returned root
    // is always the layout's own view rather than the parent; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing;
      // lookups run in this fixed order, so with btnResetPassword and edtMail both absent only
      // btnResetPassword is reported.
      id = R.id.btnResetPassword;
      AppCompatButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.edtMail;
      TextInputEditText edtMail = ViewBindings.findChildViewById(rootView, id);
      if (edtMail == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tilForgotPassword;
      TextInputLayout tilForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPasswordFromThere;
      TextView tvForgotPasswordFromThere = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordFromThere == null) {
        break missingId;
      }

      id = R.id.tvForgotPasswordTitle;
      TextView tvForgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvForgotPasswordWeWillSendLink;
      TextView tvForgotPasswordWeWillSendLink = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordWeWillSendLink == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnResetPassword,
          edtMail, imgBack, tilForgotPassword, tvForgotPasswordFromThere, tvForgotPasswordTitle,
          tvForgotPasswordWeWillSendLink);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
