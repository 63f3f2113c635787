/*
 * Binds the fragment_webpay_deposit layout to an object whose seven final fields reference its
 * child views directly. Either inflate overload creates the view tree and passes the root to bind.
 * bind resolves each id in order and builds the instance only when all are present; otherwise it
 * throws, naming the first missing id. Nothing changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWebpayDepositBinding implements ViewBinding {
  /**
   * Private root, returned as ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWebPayDeposit;

  @NonNull
  public final ConstraintLayout clWebBtnHolder;

  @NonNull
  public final Guideline glWebPay;

  @NonNull
  public final LinearLayout llWebPayHolder;

  @NonNull
  public final ProgressBar pbWebPayLoading;

  /**
   * Holds the Material wrapper layout, not the text field inside it; the field itself is reached
   * through getEditText.
   */
  @NonNull
  public final TextInputLayout tilWebPayAmount;

  @NonNull
  public final TextView tvWebpayDepoInfoMsg;

  /**
   * Only bind calls this, so every argument has already been found and is non-null.
   */
  private FragmentWebpayDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWebPayDeposit, @NonNull ConstraintLayout clWebBtnHolder,
      @NonNull Guideline glWebPay, @NonNull LinearLayout llWebPayHolder,
      @NonNull ProgressBar pbWebPayLoading, @NonNull TextInputLayout tilWebPayAmount,
      @NonNull TextView tvWebpayDepoInfoMsg) {
    this.rootView = rootView;
    this.btnWebPayDeposit = btnWebPayDeposit;
    this.clWebBtnHolder = clWebBtnHolder;
    this.glWebPay = glWebPay;
    this.llWebPayHolder = llWebPayHolder;
    this.pbWebPayLoading = pbWebPayLoading;
    this.tilWebPayAmount = tilWebPayAmount;
    this.tvWebpayDepoInfoMsg = tvWebpayDepoInfoMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebpayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebpayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the inflater create layout params suited to the parent
    // while returning the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_webpay_deposit, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebpayDepositBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Seven lookups run in turn; if only tvWebpayDepoInfoMsg is missing, the first six succeed, id
    // ends as R.id.tvWebpayDepoInfoMsg, and the break skips the return to reach the error path.
    missingId: {
      id = R.id.btnWebPayDeposit;
      Button btnWebPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnWebPayDeposit == null) {
        break missingId;
      }

      id = R.id.clWebBtnHolder;
      ConstraintLayout clWebBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clWebBtnHolder == null) {
        break missingId;
      }

      id = R.id.glWebPay;
      Guideline glWebPay = ViewBindings.findChildViewById(rootView, id);
      if (glWebPay == null) {
        break missingId;
      }

      id = R.id.llWebPayHolder;
      LinearLayout llWebPayHolder = ViewBindings.findChildViewById(rootView, id);
      if (llWebPayHolder == null) {
        break missingId;
      }

      id = R.id.pbWebPayLoading;
      ProgressBar pbWebPayLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbWebPayLoading == null) {
        break missingId;
      }

      id = R.id.tilWebPayAmount;
      TextInputLayout tilWebPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilWebPayAmount == null) {
        break missingId;
      }

      id = R.id.tvWebpayDepoInfoMsg;
      TextView tvWebpayDepoInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWebpayDepoInfoMsg == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new FragmentWebpayDepositBinding((ConstraintLayout) rootView, btnWebPayDeposit,
          clWebBtnHolder, glWebPay, llWebPayHolder, pbWebPayLoading, tilWebPayAmount,
          tvWebpayDepoInfoMsg);
    }
    // Converts the failing id into its resource name so the message shows the view's name rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
