/*
 * Binds the IPS deposit fragment layout, whose root is a ConstraintLayout, to eight typed child
 * views: a deposit button and its holder, a guideline, a holder layout, a loading indicator, a
 * bank spinner, an amount input and an info text view. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves every child in a fixed order and throws on the first
 * one missing, so a constructed binding never carries a null field.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentIpsDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIpsDeposit;

  @NonNull
  public final ConstraintLayout clBtnHolder;

  @NonNull
  public final Guideline glIps;

  @NonNull
  public final LinearLayout llIpsHolder;

  @NonNull
  public final ProgressBar pbIpsLoading;

  /**
   * Only the spinner view is bound here; its adapter and selection handling are the caller's to
   * set up.
   */
  @NonNull
  public final AppCompatSpinner spinnerDepositBank;

  @NonNull
  public final TextInputLayout tilIpsAmount;

  @NonNull
  public final TextView tvIpsDepoInfoMsg;

  private FragmentIpsDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnIpsDeposit, @NonNull ConstraintLayout clBtnHolder,
      @NonNull Guideline glIps, @NonNull LinearLayout llIpsHolder,
      @NonNull ProgressBar pbIpsLoading, @NonNull AppCompatSpinner spinnerDepositBank,
      @NonNull TextInputLayout tilIpsAmount, @NonNull TextView tvIpsDepoInfoMsg) {
    this.rootView = rootView;
    this.btnIpsDeposit = btnIpsDeposit;
    this.clBtnHolder = clBtnHolder;
    this.glIps = glIps;
    this.llIpsHolder = llIpsHolder;
    this.pbIpsLoading = pbIpsLoading;
    this.spinnerDepositBank = spinnerDepositBank;
    this.tilIpsAmount = tilIpsAmount;
    this.tvIpsDepoInfoMsg = tvIpsDepoInfoMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpsDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, and nothing is attached; the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpsDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent.
    // parent still shapes the layout params, and attaching, if requested, follows below.
    View root = inflater.inflate(R.layout.fragment_ips_deposit, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpsDepositBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the ID that was looked up last.
    int id;
    // A break from any lookup leaves this block before the return, so the code after it runs only
    // when some view is missing.
    missingId: {
      id = R.id.btnIpsDeposit;
      Button btnIpsDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnIpsDeposit == null) {
        break missingId;
      }

      id = R.id.clBtnHolder;
      ConstraintLayout clBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clBtnHolder == null) {
        break missingId;
      }

      id = R.id.glIps;
      Guideline glIps = ViewBindings.findChildViewById(rootView, id);
      if (glIps == null) {
        break missingId;
      }

      id = R.id.llIpsHolder;
      LinearLayout llIpsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llIpsHolder == null) {
        break missingId;
      }

      id = R.id.pbIpsLoading;
      ProgressBar pbIpsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbIpsLoading == null) {
        break missingId;
      }

      // If several views are missing, the order of these lookups decides which one the exception
      // names: the first absent in sequence.
      id = R.id.spinnerDepositBank;
      AppCompatSpinner spinnerDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDepositBank == null) {
        break missingId;
      }

      id = R.id.tilIpsAmount;
      TextInputLayout tilIpsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilIpsAmount == null) {
        break missingId;
      }

      id = R.id.tvIpsDepoInfoMsg;
      TextView tvIpsDepoInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvIpsDepoInfoMsg == null) {
        break missingId;
      }

      // The top-level view must be a ConstraintLayout; a layout with another root type gets past
      // all lookups and then fails this cast with ClassCastException.
      return new FragmentIpsDepositBinding((ConstraintLayout) rootView, btnIpsDeposit, clBtnHolder,
          glIps, llIpsHolder, pbIpsLoading, spinnerDepositBank, tilIpsAmount, tvIpsDepoInfoMsg);
    }
    // For example, if btnIpsDeposit and clBtnHolder are found but glIps is not, id holds
    // R.id.glIps, and the message carries its resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
