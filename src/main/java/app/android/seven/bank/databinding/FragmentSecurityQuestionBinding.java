/*
 * Binds the eight child views of one layout (its buttons, answer input field and text views) to
 * final typed fields of a single object. inflate produces the view tree and defers to bind. bind
 * resolves each id and builds the object only if all are present; otherwise it throws, naming the
 * first absent id.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Has no nested bindings, so every field is a view found directly in this layout's tree by bind.
 */
public final class FragmentSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clSecurityButtonsHolder;

  @NonNull
  public final TextInputEditText etAnswer;

  @NonNull
  public final FrameLayout flLoaderHolder;

  @NonNull
  public final TextInputLayout tilAnswer;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvQuestionText;

  /**
   * Private, so every instance comes from bind after each of the eight references was checked for
   * null.
   */
  private FragmentSecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnNext,
      @NonNull ConstraintLayout clSecurityButtonsHolder, @NonNull TextInputEditText etAnswer,
      @NonNull FrameLayout flLoaderHolder, @NonNull TextInputLayout tilAnswer,
      @NonNull TextView tvInfoText, @NonNull TextView tvQuestionText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clSecurityButtonsHolder = clSecurityButtonsHolder;
    this.etAnswer = etAnswer;
    this.flLoaderHolder = flLoaderHolder;
    this.tilAnswer = tilAnswer;
    this.tvInfoText = tvInfoText;
    this.tvQuestionText = tvQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachToRoot true it would return parent instead
    // of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnBack, btnNext, clSecurityButtonsHolder and onward. A layout
   * missing both etAnswer and tvInfoText therefore fails on etAnswer, since the lookup stops at
   * the first null and tvInfoText is never reached.
   */
  @NonNull
  public static FragmentSecurityQuestionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      id = R.id.etAnswer;
      TextInputEditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.flLoaderHolder;
      FrameLayout flLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flLoaderHolder == null) {
        break missingId;
      }

      id = R.id.tilAnswer;
      TextInputLayout tilAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tilAnswer == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvQuestionText;
      TextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout with no prior check, so the layout root must be of
      // that type.
      return new FragmentSecurityQuestionBinding((ConstraintLayout) rootView, btnBack, btnNext,
          clSecurityButtonsHolder, etAnswer, flLoaderHolder, tilAnswer, tvInfoText, tvQuestionText);
    }
    // Reached only through a break, when id names the absent view; the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
