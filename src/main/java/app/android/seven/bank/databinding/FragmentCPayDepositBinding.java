/*
 * Gives typed access to fifteen child views of the deposit layout, whose root is a
 * ConstraintLayout. These include two buttons, three text input layouts, several LinearLayout
 * holders, a card with two text views, and a loader frame with a progress bar. Either inflate
 * overload leads to bind, which looks up each id and only then calls the private constructor. bind
 * needs all fifteen ids in the inflated tree at once, and a view is found even when it starts
 * hidden. A layout variant that drops any one of them therefore cannot be bound at all.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is immutable and holds view references only. Reading input or toggling visibility is
 * done on these fields by callers.
 */
public final class FragmentCPayDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCPayConfirm and btnCPayDeposit are both Buttons, so only their ids keep them apart.
   */
  @NonNull
  public final Button btnCPayConfirm;

  @NonNull
  public final Button btnCPayDeposit;

  @NonNull
  public final LinearLayout cPayAmountPhoneNumberHolder;

  @NonNull
  public final LinearLayout cPayInputContainer;

  @NonNull
  public final LinearLayout cPayOtpHolder;

  @NonNull
  public final MaterialCardView cPayOtpMessageCard;

  @NonNull
  public final TextView cPayOtpMessageNumber;

  @NonNull
  public final TextView cPayOtpMessageText;

  @NonNull
  public final ConstraintLayout clCPayBtnHolder;

  @NonNull
  public final FrameLayout flCPayLoaderHolder;

  /**
   * glCPay is a Guideline, a positioning helper inside ConstraintLayout that draws nothing but is
   * still required by bind.
   */
  @NonNull
  public final Guideline glCPay;

  /**
   * The three in* fields are TextInputLayout wrappers. User input is read from each one's inner
   * edit text, while hints and error text can be set on the layout itself.
   */
  @NonNull
  public final TextInputLayout inCPayAmount;

  @NonNull
  public final TextInputLayout inCPayOtp;

  @NonNull
  public final TextInputLayout inCPayPhoneNumber;

  @NonNull
  public final ProgressBar pbCPayLoading;

  /**
   * The sixteen arguments must stay in the order bind passes them. Several share a type: three
   * TextInputLayouts, three LinearLayouts, two Buttons and two TextViews. A reordered call could
   * still compile while attaching references to the wrong views.
   */
  private FragmentCPayDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCPayConfirm, @NonNull Button btnCPayDeposit,
      @NonNull LinearLayout cPayAmountPhoneNumberHolder,
      @NonNull LinearLayout cPayInputContainer, @NonNull LinearLayout cPayOtpHolder,
      @NonNull MaterialCardView cPayOtpMessageCard, @NonNull TextView cPayOtpMessageNumber,
      @NonNull TextView cPayOtpMessageText, @NonNull ConstraintLayout clCPayBtnHolder,
      @NonNull FrameLayout flCPayLoaderHolder, @NonNull Guideline glCPay,
      @NonNull TextInputLayout inCPayAmount, @NonNull TextInputLayout inCPayOtp,
      @NonNull TextInputLayout inCPayPhoneNumber, @NonNull ProgressBar pbCPayLoading) {
    this.rootView = rootView;
    this.btnCPayConfirm = btnCPayConfirm;
    this.btnCPayDeposit = btnCPayDeposit;
    this.cPayAmountPhoneNumberHolder = cPayAmountPhoneNumberHolder;
    this.cPayInputContainer = cPayInputContainer;
    this.cPayOtpHolder = cPayOtpHolder;
    this.cPayOtpMessageCard = cPayOtpMessageCard;
    this.cPayOtpMessageNumber = cPayOtpMessageNumber;
    this.cPayOtpMessageText = cPayOtpMessageText;
    this.clCPayBtnHolder = clCPayBtnHolder;
    this.flCPayLoaderHolder = flCPayLoaderHolder;
    this.glCPay = glCPay;
    this.inCPayAmount = inCPayAmount;
    this.inCPayOtp = inCPayOtp;
    this.inCPayPhoneNumber = inCPayPhoneNumber;
    this.pbCPayLoading = pbCPayLoading;
  }

  /**
   * Returns the root as ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and lacks container layout params.
   */
  @NonNull
  public static FragmentCPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout params. When attachToParent is
   * true, addView attaches the root and parent must be non-null.
   */
  @NonNull
  public static FragmentCPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_c_pay_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run in the order shown, and the first one returning null decides the reported
   * id. If cPayOtpHolder and inCPayOtp are both missing, the message names cPayOtpHolder because
   * it is checked earlier.
   */
  @NonNull
  public static FragmentCPayDepositBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnCPayConfirm;
      Button btnCPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCPayConfirm == null) {
        break missingId;
      }

      id = R.id.btnCPayDeposit;
      Button btnCPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnCPayDeposit == null) {
        break missingId;
      }

      id = R.id.cPayAmountPhoneNumberHolder;
      LinearLayout cPayAmountPhoneNumberHolder = ViewBindings.findChildViewById(rootView, id);
      if (cPayAmountPhoneNumberHolder == null) {
        break missingId;
      }

      id = R.id.cPayInputContainer;
      LinearLayout cPayInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (cPayInputContainer == null) {
        break missingId;
      }

      id = R.id.cPayOtpHolder;
      LinearLayout cPayOtpHolder = ViewBindings.findChildViewById(rootView, id);
      if (cPayOtpHolder == null) {
        break missingId;
      }

      id = R.id.cPayOtpMessageCard;
      MaterialCardView cPayOtpMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (cPayOtpMessageCard == null) {
        break missingId;
      }

      id = R.id.cPayOtpMessageNumber;
      TextView cPayOtpMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (cPayOtpMessageNumber == null) {
        break missingId;
      }

      id = R.id.cPayOtpMessageText;
      TextView cPayOtpMessageText = ViewBindings.findChildViewById(rootView, id);
      if (cPayOtpMessageText == null) {
        break missingId;
      }

      id = R.id.clCPayBtnHolder;
      ConstraintLayout clCPayBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clCPayBtnHolder == null) {
        break missingId;
      }

      id = R.id.flCPayLoaderHolder;
      FrameLayout flCPayLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flCPayLoaderHolder == null) {
        break missingId;
      }

      id = R.id.glCPay;
      Guideline glCPay = ViewBindings.findChildViewById(rootView, id);
      if (glCPay == null) {
        break missingId;
      }

      id = R.id.inCPayAmount;
      TextInputLayout inCPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (inCPayAmount == null) {
        break missingId;
      }

      id = R.id.inCPayOtp;
      TextInputLayout inCPayOtp = ViewBindings.findChildViewById(rootView, id);
      if (inCPayOtp == null) {
        break missingId;
      }

      id = R.id.inCPayPhoneNumber;
      TextInputLayout inCPayPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inCPayPhoneNumber == null) {
        break missingId;
      }

      id = R.id.pbCPayLoading;
      ProgressBar pbCPayLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbCPayLoading == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a ConstraintLayout, even after
      // all fifteen children resolved.
      return new FragmentCPayDepositBinding((ConstraintLayout) rootView, btnCPayConfirm,
          btnCPayDeposit, cPayAmountPhoneNumberHolder, cPayInputContainer, cPayOtpHolder,
          cPayOtpMessageCard, cPayOtpMessageNumber, cPayOtpMessageText, clCPayBtnHolder,
          flCPayLoaderHolder, glCPay, inCPayAmount, inCPayOtp, inCPayPhoneNumber, pbCPayLoading);
    }
    // Converts the failing numeric id into its full resource name so the exception text points at
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
