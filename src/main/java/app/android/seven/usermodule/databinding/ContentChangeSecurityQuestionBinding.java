/*
 * Binds the content_change_security_question form: back and next buttons, a button holder, a
 * progress bar, an info text and three text inputs, each with its edit field and wrapping layout.
 * inflate creates the tree and always ends in bind, which resolves eleven children by id in a
 * fixed sequence and builds the instance only when all were found. The first missing child aborts
 * bind with a NullPointerException naming its id, so a caller never receives a partly filled
 * binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentChangeSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  /**
   * A child ConstraintLayout resolved by its own id, so it is a different object from the root
   * returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout clSecurityButtonsHolder;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextInputEditText tieAnswer;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextInputEditText tieSecurityQuestion;

  @NonNull
  public final TextInputLayout tilAnswer;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilSecurityQuestion;

  @NonNull
  public final TextView tvInfoText;

  /**
   * Private; bind is the only caller and passes each view only after its null check.
   */
  private ContentChangeSecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnNext,
      @NonNull ConstraintLayout clSecurityButtonsHolder, @NonNull ProgressBar pbLoader,
      @NonNull TextInputEditText tieAnswer, @NonNull TextInputEditText tiePassword,
      @NonNull TextInputEditText tieSecurityQuestion, @NonNull TextInputLayout tilAnswer,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilSecurityQuestion,
      @NonNull TextView tvInfoText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clSecurityButtonsHolder = clSecurityButtonsHolder;
    this.pbLoader = pbLoader;
    this.tieAnswer = tieAnswer;
    this.tiePassword = tiePassword;
    this.tieSecurityQuestion = tieSecurityQuestion;
    this.tilAnswer = tilAnswer;
    this.tilPassword = tilPassword;
    this.tilSecurityQuestion = tilSecurityQuestion;
    this.tvInfoText = tvInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangeSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangeSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; the returned view is always the layout's
    // root, which bind requires.
    View root = inflater.inflate(R.layout.content_change_security_question, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangeSecurityQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null. For example, with tieAnswer and
      // tvInfoText both absent, id still holds R.id.tieAnswer when the exception is built.
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clSecurityButtonsHolder;
      ConstraintLayout clSecurityButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (clSecurityButtonsHolder == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tieAnswer;
      TextInputEditText tieAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tieAnswer == null) {
        break missingId;
      }

      id = R.id.tiePassword;
      TextInputEditText tiePassword = ViewBindings.findChildViewById(rootView, id);
      if (tiePassword == null) {
        break missingId;
      }

      id = R.id.tieSecurityQuestion;
      TextInputEditText tieSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tieSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.tilAnswer;
      TextInputLayout tilAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tilAnswer == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilSecurityQuestion;
      TextInputLayout tilSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tilSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even when every child lookup succeeded.
      return new ContentChangeSecurityQuestionBinding((ConstraintLayout) rootView, btnBack, btnNext,
          clSecurityButtonsHolder, pbLoader, tieAnswer, tiePassword, tieSecurityQuestion, tilAnswer,
          tilPassword, tilSecurityQuestion, tvInfoText);
    }
    // Reached only through a break; getResourceName maps the id to a name of the form
    // package:id/entry, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
