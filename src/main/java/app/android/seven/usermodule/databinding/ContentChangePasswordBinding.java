/*
 * Gives typed access to the content_change_password form: three text input layouts with their edit
 * fields, a submit button and a progress bar, all inside a ConstraintLayout root. inflate builds
 * the tree from the layout and passes the root to bind. bind resolves the eight children by id one
 * after another and stops at the first absent one with a NullPointerException naming it. Only when
 * all eight are found does the private constructor run, so every public field of a returned
 * instance refers to a view of that same tree.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmitChangePassword;

  /**
   * Each TextInputEditText and its TextInputLayout are separate fields; bind resolves each one by
   * its own id rather than deriving one from the other.
   */
  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etNewPasswordRepeat;

  @NonNull
  public final TextInputLayout ilCurrentPassword;

  @NonNull
  public final TextInputLayout ilNewPassword;

  @NonNull
  public final TextInputLayout ilNewPasswordRepeat;

  @NonNull
  public final ProgressBar pbChangePassword;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private ContentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmitChangePassword, @NonNull TextInputEditText etCurrentPassword,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etNewPasswordRepeat,
      @NonNull TextInputLayout ilCurrentPassword, @NonNull TextInputLayout ilNewPassword,
      @NonNull TextInputLayout ilNewPasswordRepeat, @NonNull ProgressBar pbChangePassword) {
    this.rootView = rootView;
    this.btnSubmitChangePassword = btnSubmitChangePassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordRepeat = etNewPasswordRepeat;
    this.ilCurrentPassword = ilCurrentPassword;
    this.ilNewPassword = ilNewPassword;
    this.ilNewPasswordRepeat = ilNewPasswordRepeat;
    this.pbChangePassword = pbChangePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater always returns the layout's root,
    // which bind needs.
    View root = inflater.inflate(R.layout.content_change_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order. For example, if etNewPassword and pbChangePassword are both
      // absent, id is left at R.id.etNewPassword and only that one is reported.
      id = R.id.btnSubmitChangePassword;
      Button btnSubmitChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitChangePassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      TextInputEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPasswordRepeat;
      TextInputEditText etNewPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.ilCurrentPassword;
      TextInputLayout ilCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.ilNewPassword;
      TextInputLayout ilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilNewPassword == null) {
        break missingId;
      }

      id = R.id.ilNewPasswordRepeat;
      TextInputLayout ilNewPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ilNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.pbChangePassword;
      ProgressBar pbChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (pbChangePassword == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContentChangePasswordBinding((ConstraintLayout) rootView, btnSubmitChangePassword,
          etCurrentPassword, etNewPassword, etNewPasswordRepeat, ilCurrentPassword, ilNewPassword,
          ilNewPasswordRepeat, pbChangePassword);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
