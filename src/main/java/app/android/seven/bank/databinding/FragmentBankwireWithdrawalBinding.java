/*
 * Binds the bank-wire withdrawal layout, whose root is a ConstraintLayout, to eight typed child
 * references. Among them are a button and its holder, a loader frame and progress bar, a
 * guideline, and a text input layout. Control runs from either inflate overload into bind. bind
 * verifies all eight ids before calling the private constructor, so no field is ever null. A
 * missing id stops construction with a NullPointerException naming the resource.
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
 * Every field is final and assigned once in the private constructor, so an instance always
 * reflects the single view tree it was bound to.
 */
public final class FragmentBankwireWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBankWireWithdrawal;

  @NonNull
  public final ConstraintLayout clBankWithdrawBtnHolder;

  @NonNull
  public final FrameLayout flBankWireLoaderHolder;

  /**
   * glBankWithdraw is a Guideline, a ConstraintLayout helper used for positioning rather than
   * drawing. bind still requires it, so deleting it from the layout breaks binding.
   */
  @NonNull
  public final Guideline glBankWithdraw;

  @NonNull
  public final LinearLayout llBankWithdrawHolder;

  @NonNull
  public final ProgressBar pbBankWireWithdrawal;

  /**
   * tilType is a TextInputLayout wrapper. The text a user types is reached through its inner edit
   * text, obtained with getEditText, not through this field directly.
   */
  @NonNull
  public final TextInputLayout tilType;

  @NonNull
  public final TextView tvBankWireInfoMsg;

  /**
   * The parameter order must match the call in bind. A reordered call would fail to compile only
   * where types differ.
   */
  private FragmentBankwireWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBankWireWithdrawal, @NonNull ConstraintLayout clBankWithdrawBtnHolder,
      @NonNull FrameLayout flBankWireLoaderHolder, @NonNull Guideline glBankWithdraw,
      @NonNull LinearLayout llBankWithdrawHolder, @NonNull ProgressBar pbBankWireWithdrawal,
      @NonNull TextInputLayout tilType, @NonNull TextView tvBankWireInfoMsg) {
    this.rootView = rootView;
    this.btnBankWireWithdrawal = btnBankWireWithdrawal;
    this.clBankWithdrawBtnHolder = clBankWithdrawBtnHolder;
    this.flBankWireLoaderHolder = flBankWireLoaderHolder;
    this.glBankWithdraw = glBankWithdraw;
    this.llBankWithdrawHolder = llBankWithdrawHolder;
    this.pbBankWireWithdrawal = pbBankWireWithdrawal;
    this.tilType = tilType;
    this.tvBankWireInfoMsg = tvBankWireInfoMsg;
  }

  /**
   * Returns the ConstraintLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankwireWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached so parent only shapes layout params. Attachment, when requested, is a
   * separate addView call that requires a non-null parent.
   */
  @NonNull
  public static FragmentBankwireWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bankwire_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order, starting with btnBankWireWithdrawal and ending with
   * tvBankWireInfoMsg. If both glBankWithdraw and tilType are missing, only glBankWithdraw is
   * reported.
   */
  @NonNull
  public static FragmentBankwireWithdrawalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnBankWireWithdrawal;
      Button btnBankWireWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnBankWireWithdrawal == null) {
        break missingId;
      }

      id = R.id.clBankWithdrawBtnHolder;
      ConstraintLayout clBankWithdrawBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clBankWithdrawBtnHolder == null) {
        break missingId;
      }

      id = R.id.flBankWireLoaderHolder;
      FrameLayout flBankWireLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flBankWireLoaderHolder == null) {
        break missingId;
      }

      id = R.id.glBankWithdraw;
      Guideline glBankWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (glBankWithdraw == null) {
        break missingId;
      }

      id = R.id.llBankWithdrawHolder;
      LinearLayout llBankWithdrawHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBankWithdrawHolder == null) {
        break missingId;
      }

      id = R.id.pbBankWireWithdrawal;
      ProgressBar pbBankWireWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (pbBankWireWithdrawal == null) {
        break missingId;
      }

      id = R.id.tilType;
      TextInputLayout tilType = ViewBindings.findChildViewById(rootView, id);
      if (tilType == null) {
        break missingId;
      }

      id = R.id.tvBankWireInfoMsg;
      TextView tvBankWireInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBankWireInfoMsg == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is anything other than a
      // ConstraintLayout.
      return new FragmentBankwireWithdrawalBinding((ConstraintLayout) rootView,
          btnBankWireWithdrawal, clBankWithdrawBtnHolder, flBankWireLoaderHolder, glBankWithdraw,
          llBankWithdrawHolder, pbBankWireWithdrawal, tilType, tvBankWireInfoMsg);
    }
    // The exception message joins the fixed prefix with the id's full resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
