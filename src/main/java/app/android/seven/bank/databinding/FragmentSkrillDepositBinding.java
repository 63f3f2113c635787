/*
 * Binds the views of one layout, including a ConstraintLayout Guideline, to final typed fields.
 * inflate creates the tree from the layout resource and passes its root to bind. bind resolves
 * nine ids in a fixed order and either returns a fully populated instance or throws, naming the
 * first id it could not find. Nothing is cached between calls, so each bind call repeats all nine
 * lookups and returns a new object.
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

import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final and public, set once by the constructor; callers read them but cannot replace
 * them.
 */
public final class FragmentSkrillDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSkrillDeposit;

  @NonNull
  public final ConstraintLayout clSkrillBtnHolder;

  @NonNull
  public final FrameLayout flSkrillLoaderHolder;

  /**
   * A Guideline is a View used only to position other views, yet it is still required here: an
   * absent one makes bind throw like any other missing id.
   */
  @NonNull
  public final Guideline glSkrillPay;

  @NonNull
  public final LinearLayout llSkrillHolder;

  @NonNull
  public final ProgressBar pbSkrillLoading;

  @NonNull
  public final TextInputLayout tilSkrillAmount;

  @NonNull
  public final TextInputLayout tilSkrillEmail;

  @NonNull
  public final TextView tvSkrillWithdrawalInfoMsg;

  /**
   * Parameter order must match the call in bind. The two TextInputLayout parameters share a type,
   * so swapping them would still compile.
   */
  private FragmentSkrillDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSkrillDeposit, @NonNull ConstraintLayout clSkrillBtnHolder,
      @NonNull FrameLayout flSkrillLoaderHolder, @NonNull Guideline glSkrillPay,
      @NonNull LinearLayout llSkrillHolder, @NonNull ProgressBar pbSkrillLoading,
      @NonNull TextInputLayout tilSkrillAmount, @NonNull TextInputLayout tilSkrillEmail,
      @NonNull TextView tvSkrillWithdrawalInfoMsg) {
    this.rootView = rootView;
    this.btnSkrillDeposit = btnSkrillDeposit;
    this.clSkrillBtnHolder = clSkrillBtnHolder;
    this.flSkrillLoaderHolder = flSkrillLoaderHolder;
    this.glSkrillPay = glSkrillPay;
    this.llSkrillHolder = llSkrillHolder;
    this.pbSkrillLoading = pbSkrillLoading;
    this.tilSkrillAmount = tilSkrillAmount;
    this.tilSkrillEmail = tilSkrillEmail;
    this.tvSkrillWithdrawalInfoMsg = tvSkrillWithdrawalInfoMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkrillDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkrillDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. attachToRoot stays false
    // so the call returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_skrill_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachToParent added the root, the root stays in parent.
    return bind(root);
  }

  /**
   * Each step sets id before its lookup. When tilSkrillEmail is absent but all earlier views
   * exist, the break leaves id at R.id.tilSkrillEmail, and tvSkrillWithdrawalInfoMsg is never
   * looked up.
   */
  @NonNull
  public static FragmentSkrillDepositBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSkrillDeposit;
      Button btnSkrillDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnSkrillDeposit == null) {
        break missingId;
      }

      id = R.id.clSkrillBtnHolder;
      ConstraintLayout clSkrillBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clSkrillBtnHolder == null) {
        break missingId;
      }

      id = R.id.flSkrillLoaderHolder;
      FrameLayout flSkrillLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flSkrillLoaderHolder == null) {
        break missingId;
      }

      id = R.id.glSkrillPay;
      Guideline glSkrillPay = ViewBindings.findChildViewById(rootView, id);
      if (glSkrillPay == null) {
        break missingId;
      }

      id = R.id.llSkrillHolder;
      LinearLayout llSkrillHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSkrillHolder == null) {
        break missingId;
      }

      id = R.id.pbSkrillLoading;
      ProgressBar pbSkrillLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbSkrillLoading == null) {
        break missingId;
      }

      id = R.id.tilSkrillAmount;
      TextInputLayout tilSkrillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilSkrillAmount == null) {
        break missingId;
      }

      id = R.id.tilSkrillEmail;
      TextInputLayout tilSkrillEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilSkrillEmail == null) {
        break missingId;
      }

      id = R.id.tvSkrillWithdrawalInfoMsg;
      TextView tvSkrillWithdrawalInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSkrillWithdrawalInfoMsg == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null; the cast to ConstraintLayout throws
      // ClassCastException if the layout root is another type.
      return new FragmentSkrillDepositBinding((ConstraintLayout) rootView, btnSkrillDeposit,
          clSkrillBtnHolder, flSkrillLoaderHolder, glSkrillPay, llSkrillHolder, pbSkrillLoading,
          tilSkrillAmount, tilSkrillEmail, tvSkrillWithdrawalInfoMsg);
    }
    // getResourceName maps the integer id back to its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
