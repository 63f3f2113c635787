/*
 * Binds the fragment_security layout: a ConstraintLayout root holding an options container, nine
 * card views, one progress bar and nine text views, all exposed as typed final fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the twenty
 * children by ID in a fixed order and either builds the binding or throws, naming the first absent
 * ID. Each card field has a text field with the same suffix, as cvAccountLimits has
 * tvAccountLimits, but the class itself never links them.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

/**
 * Built only from bind; after a successful bind, each of the twenty child fields refers to a view
 * found under the root.
 */
public final class FragmentSecurityBinding implements ViewBinding {
  /**
   * The layout root as cast in bind; any other root element type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if the layout lacks it, the error names this ID even when other IDs are
   * missing too.
   */
  @NonNull
  public final ConstraintLayout clSecurityOptions;

  /**
   * Card fields are declared and looked up alphabetically by suffix, and the text fields below
   * keep the same order, which decides which ID a failure reports.
   */
  @NonNull
  public final CardView cvAccountClosure;

  @NonNull
  public final CardView cvAccountLimits;

  @NonNull
  public final CardView cvChangePassword;

  @NonNull
  public final CardView cvChangeSecurityQuestion;

  @NonNull
  public final CardView cvIdentityVerification;

  @NonNull
  public final CardView cvResendVerificationEmail;

  @NonNull
  public final CardView cvSelfExclusion;

  @NonNull
  public final CardView cvSsbtLogin;

  @NonNull
  public final CardView cvUisSelfExclusion;

  /**
   * The progress bar sits between the card and text lookups in bind, so a missing card is reported
   * ahead of it.
   */
  @NonNull
  public final ProgressBar pbSecurity;

  /**
   * Each text view is found separately from its same-suffix card, so both IDs must exist in the
   * layout.
   */
  @NonNull
  public final TextView tvAccountClosure;

  @NonNull
  public final TextView tvAccountLimits;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvChangeSecurityQuestion;

  @NonNull
  public final TextView tvIdentityVerification;

  @NonNull
  public final TextView tvResendVerificationEmail;

  @NonNull
  public final TextView tvSelfExclusion;

  @NonNull
  public final TextView tvSsbtLogin;

  @NonNull
  public final TextView tvUisSelfExclusion;

  /**
   * Takes the views by position, so the argument order in bind must match this parameter list.
   * Many parameters share the CardView or TextView type, so swapped arguments would still compile.
   */
  private FragmentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSecurityOptions, @NonNull CardView cvAccountClosure,
      @NonNull CardView cvAccountLimits, @NonNull CardView cvChangePassword,
      @NonNull CardView cvChangeSecurityQuestion, @NonNull CardView cvIdentityVerification,
      @NonNull CardView cvResendVerificationEmail, @NonNull CardView cvSelfExclusion,
      @NonNull CardView cvSsbtLogin, @NonNull CardView cvUisSelfExclusion,
      @NonNull ProgressBar pbSecurity, @NonNull TextView tvAccountClosure,
      @NonNull TextView tvAccountLimits, @NonNull TextView tvChangePassword,
      @NonNull TextView tvChangeSecurityQuestion, @NonNull TextView tvIdentityVerification,
      @NonNull TextView tvResendVerificationEmail, @NonNull TextView tvSelfExclusion,
      @NonNull TextView tvSsbtLogin, @NonNull TextView tvUisSelfExclusion) {
    this.rootView = rootView;
    this.clSecurityOptions = clSecurityOptions;
    this.cvAccountClosure = cvAccountClosure;
    this.cvAccountLimits = cvAccountLimits;
    this.cvChangePassword = cvChangePassword;
    this.cvChangeSecurityQuestion = cvChangeSecurityQuestion;
    this.cvIdentityVerification = cvIdentityVerification;
    this.cvResendVerificationEmail = cvResendVerificationEmail;
    this.cvSelfExclusion = cvSelfExclusion;
    this.cvSsbtLogin = cvSsbtLogin;
    this.cvUisSelfExclusion = cvUisSelfExclusion;
    this.pbSecurity = pbSecurity;
    this.tvAccountClosure = tvAccountClosure;
    this.tvAccountLimits = tvAccountLimits;
    this.tvChangePassword = tvChangePassword;
    this.tvChangeSecurityQuestion = tvChangeSecurityQuestion;
    this.tvIdentityVerification = tvIdentityVerification;
    this.tvResendVerificationEmail = tvResendVerificationEmail;
    this.tvSelfExclusion = tvSelfExclusion;
    this.tvSsbtLogin = tvSsbtLogin;
    this.tvUisSelfExclusion = tvUisSelfExclusion;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root; passing true would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    // The manual attach happens before bind, so a bind failure leaves root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the twenty lookups must return non-null, and the first null jumps out of the labeled
   * block with id still holding that lookup's ID.
   */
  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // The block ends in a return, so control can leave it only through a break, and the code after
    // it runs only for a missing view.
    missingId: {
      // Example: a layout lacking both tvSelfExclusion and cvSsbtLogin fails at cvSsbtLogin, the
      // ninth lookup, because cards are checked before texts.
      id = R.id.clSecurityOptions;
      ConstraintLayout clSecurityOptions = ViewBindings.findChildViewById(rootView, id);
      if (clSecurityOptions == null) {
        break missingId;
      }

      id = R.id.cvAccountClosure;
      CardView cvAccountClosure = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountClosure == null) {
        break missingId;
      }

      id = R.id.cvAccountLimits;
      CardView cvAccountLimits = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountLimits == null) {
        break missingId;
      }

      id = R.id.cvChangePassword;
      CardView cvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (cvChangePassword == null) {
        break missingId;
      }

      id = R.id.cvChangeSecurityQuestion;
      CardView cvChangeSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.cvIdentityVerification;
      CardView cvIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (cvIdentityVerification == null) {
        break missingId;
      }

      id = R.id.cvResendVerificationEmail;
      CardView cvResendVerificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvResendVerificationEmail == null) {
        break missingId;
      }

      id = R.id.cvSelfExclusion;
      CardView cvSelfExclusion = ViewBindings.findChildViewById(rootView, id);
      if (cvSelfExclusion == null) {
        break missingId;
      }

      id = R.id.cvSsbtLogin;
      CardView cvSsbtLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvSsbtLogin == null) {
        break missingId;
      }

      id = R.id.cvUisSelfExclusion;
      CardView cvUisSelfExclusion = ViewBindings.findChildViewById(rootView, id);
      if (cvUisSelfExclusion == null) {
        break missingId;
      }

      id = R.id.pbSecurity;
      ProgressBar pbSecurity = ViewBindings.findChildViewById(rootView, id);
      if (pbSecurity == null) {
        break missingId;
      }

      id = R.id.tvAccountClosure;
      TextView tvAccountClosure = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountClosure == null) {
        break missingId;
      }

      id = R.id.tvAccountLimits;
      TextView tvAccountLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLimits == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvChangeSecurityQuestion;
      TextView tvChangeSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.tvIdentityVerification;
      TextView tvIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityVerification == null) {
        break missingId;
      }

      id = R.id.tvResendVerificationEmail;
      TextView tvResendVerificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendVerificationEmail == null) {
        break missingId;
      }

      id = R.id.tvSelfExclusion;
      TextView tvSelfExclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfExclusion == null) {
        break missingId;
      }

      id = R.id.tvSsbtLogin;
      TextView tvSsbtLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSsbtLogin == null) {
        break missingId;
      }

      id = R.id.tvUisSelfExclusion;
      TextView tvUisSelfExclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvUisSelfExclusion == null) {
        break missingId;
      }

      // The argument order mirrors the constructor; the rootView cast can still fail here with
      // ClassCastException instead of the missing-view error.
      return new FragmentSecurityBinding((ConstraintLayout) rootView, clSecurityOptions,
          cvAccountClosure, cvAccountLimits, cvChangePassword, cvChangeSecurityQuestion,
          cvIdentityVerification, cvResendVerificationEmail, cvSelfExclusion, cvSsbtLogin,
          cvUisSelfExclusion, pbSecurity, tvAccountClosure, tvAccountLimits, tvChangePassword,
          tvChangeSecurityQuestion, tvIdentityVerification, tvResendVerificationEmail,
          tvSelfExclusion, tvSsbtLogin, tvUisSelfExclusion);
    }
    // getResourceName gives the full package:id/entry form, so the message names the ID instead of
    // showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID is reported per failure, so fixing it can reveal the next missing view on a
    // later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
