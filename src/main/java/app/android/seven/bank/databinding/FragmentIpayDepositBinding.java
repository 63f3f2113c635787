/*
 * Binds the iPay deposit fragment layout, whose root is a ConstraintLayout, to eight typed child
 * views: a deposit button and its holder, a guideline, a holder layout, a loading indicator and
 * three text input layouts. The inflate overloads inflate the layout and hand the root to bind,
 * which resolves every child or throws, so each public field is non-null once an instance exists.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentIpayDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIpayDeposit;

  @NonNull
  public final ConstraintLayout clIpayBtnHolder;

  /**
   * The guideline is bound like any other child, so a layout without it makes bind fail even
   * though the guideline only positions other views.
   */
  @NonNull
  public final Guideline glIpay;

  @NonNull
  public final LinearLayout llIpayHolder;

  @NonNull
  public final ProgressBar pbIpayLoading;

  @NonNull
  public final TextInputLayout tilIpayAmount;

  @NonNull
  public final TextInputLayout tilIpayEmoney;

  @NonNull
  public final TextInputLayout tilIpayLastNumbers;

  private FragmentIpayDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnIpayDeposit, @NonNull ConstraintLayout clIpayBtnHolder,
      @NonNull Guideline glIpay, @NonNull LinearLayout llIpayHolder,
      @NonNull ProgressBar pbIpayLoading, @NonNull TextInputLayout tilIpayAmount,
      @NonNull TextInputLayout tilIpayEmoney, @NonNull TextInputLayout tilIpayLastNumbers) {
    this.rootView = rootView;
    this.btnIpayDeposit = btnIpayDeposit;
    this.clIpayBtnHolder = clIpayBtnHolder;
    this.glIpay = glIpay;
    this.llIpayHolder = llIpayHolder;
    this.pbIpayLoading = pbIpayLoading;
    this.tilIpayAmount = tilIpayAmount;
    this.tilIpayEmoney = tilIpayEmoney;
    this.tilIpayLastNumbers = tilIpayLastNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root itself, which bind
    // needs to cast. Any attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_ipay_deposit, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpayDepositBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the ID that was looked up last.
    int id;
    // The labeled block gives one exit for every missing view: a break skips the constructor call
    // and lands on the exception code.
    missingId: {
      id = R.id.btnIpayDeposit;
      Button btnIpayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnIpayDeposit == null) {
        break missingId;
      }

      id = R.id.clIpayBtnHolder;
      ConstraintLayout clIpayBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clIpayBtnHolder == null) {
        break missingId;
      }

      id = R.id.glIpay;
      Guideline glIpay = ViewBindings.findChildViewById(rootView, id);
      if (glIpay == null) {
        break missingId;
      }

      id = R.id.llIpayHolder;
      LinearLayout llIpayHolder = ViewBindings.findChildViewById(rootView, id);
      if (llIpayHolder == null) {
        break missingId;
      }

      id = R.id.pbIpayLoading;
      ProgressBar pbIpayLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbIpayLoading == null) {
        break missingId;
      }

      // The three TextInputLayout lookups are typed only by their variables, so an ID whose view
      // is of another class fails with ClassCastException rather than the missing-view error.
      id = R.id.tilIpayAmount;
      TextInputLayout tilIpayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilIpayAmount == null) {
        break missingId;
      }

      id = R.id.tilIpayEmoney;
      TextInputLayout tilIpayEmoney = ViewBindings.findChildViewById(rootView, id);
      if (tilIpayEmoney == null) {
        break missingId;
      }

      id = R.id.tilIpayLastNumbers;
      TextInputLayout tilIpayLastNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tilIpayLastNumbers == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; a different root
      // type throws ClassCastException here.
      return new FragmentIpayDepositBinding((ConstraintLayout) rootView, btnIpayDeposit,
          clIpayBtnHolder, glIpay, llIpayHolder, pbIpayLoading, tilIpayAmount, tilIpayEmoney,
          tilIpayLastNumbers);
    }
    // For example, if the first seven lookups succeed and tilIpayLastNumbers is absent, id still
    // holds R.id.tilIpayLastNumbers, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
