/*
 * Gives the payment web screen typed access to its layout: a progress bar and a WebView inside a
 * FrameLayout root. inflate creates the tree and passes it to bind, which looks up both views by
 * ID and throws naming the first one missing.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

/**
 * View binding for R.layout.activity_deposit_nest_pay, the payment gateway screens: a full-screen
 * WebView and its loading indicator.
 */
public final class ActivityDepositNestPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbNestPayAct;

  @NonNull
  public final WebView wViewNestPay;

  private ActivityDepositNestPayBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbNestPayAct, @NonNull WebView wViewNestPay) {
    this.rootView = rootView;
    this.pbNestPayAct = pbNestPayAct;
    this.wViewNestPay = wViewNestPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositNestPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller decides where the FrameLayout root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositNestPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposit_nest_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositNestPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing one breaks out with its ID kept in id.
    missingId: {
      // The progress bar is checked before the WebView, so if both are missing the message names
      // pbNestPayAct.
      id = R.id.pbNestPayAct;
      ProgressBar pbNestPayAct = ViewBindings.findChildViewById(rootView, id);
      if (pbNestPayAct == null) {
        break missingId;
      }

      id = R.id.wViewNestPay;
      WebView wViewNestPay = ViewBindings.findChildViewById(rootView, id);
      if (wViewNestPay == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; both children are known to be non-null here.
      return new ActivityDepositNestPayBinding((FrameLayout) rootView, pbNestPayAct, wViewNestPay);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
