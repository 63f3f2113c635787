/*
 * Connects a retail withdrawal screen's view tree to typed, final fields so callers can use each
 * widget directly instead of searching by id. The inflate methods inflate the layout resource and
 * then hand the root to bind. Callers can also call bind on a root they have already inflated.
 * bind resolves every child by id, wraps the nested unverified-player section in its own binding,
 * and only then calls the private constructor. An instance therefore never exists with a null
 * field, and a missing view raises an exception instead of giving a partial result.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the root plus 23 child references, all final. The fields are set once by bind and never
 * reassigned, so a caller can keep them for as long as it keeps the binding.
 */
public final class FragmentRetailWithdrawalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied view to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelWithdrawal;

  @NonNull
  public final Button btnRetailWithdrawal;

  @NonNull
  public final ConstraintLayout clPendingWithdrawalInfoHolder;

  @NonNull
  public final ConstraintLayout clRetailBtnHolder;

  @NonNull
  public final FrameLayout flRetailLoaderHolder;

  /**
   * A nested binding, not a view. Widgets inside the included section are reached through this
   * object's own fields.
   */
  @NonNull
  public final UnverifiedPlayerInfoContentBinding iUnverifiedPlayerInfo;

  @NonNull
  public final ImageView ivRetailWithdrawalQR;

  @NonNull
  public final LinearLayout llRetailHolder;

  @NonNull
  public final ProgressBar pbBtnRetail;

  @NonNull
  public final ProgressBar pbCancelWithdrawal;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatSpinner spinnerRetailShops;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilBetshop;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilRetailAmount;

  @NonNull
  public final TextInputLayout tilValidFrom;

  @NonNull
  public final TextInputLayout tilValidTo;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvPendingWithdrawalTitle;

  @NonNull
  public final TextView tvRetailInfoMsg;

  @NonNull
  public final TextView tvSpinnerInfoMsg;

  private FragmentRetailWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelWithdrawal, @NonNull Button btnRetailWithdrawal,
      @NonNull ConstraintLayout clPendingWithdrawalInfoHolder,
      @NonNull ConstraintLayout clRetailBtnHolder, @NonNull FrameLayout flRetailLoaderHolder,
      @NonNull UnverifiedPlayerInfoContentBinding iUnverifiedPlayerInfo,
      @NonNull ImageView ivRetailWithdrawalQR, @NonNull LinearLayout llRetailHolder,
      @NonNull ProgressBar pbBtnRetail, @NonNull ProgressBar pbCancelWithdrawal,
      @NonNull View separator, @NonNull AppCompatSpinner spinnerRetailShops,
      @NonNull TextInputLayout tilAmount, @NonNull TextInputLayout tilBetshop,
      @NonNull TextInputLayout tilCode, @NonNull TextInputLayout tilRetailAmount,
      @NonNull TextInputLayout tilValidFrom, @NonNull TextInputLayout tilValidTo,
      @NonNull TextView tvBalanceLabel, @NonNull TextView tvBalanceValue,
      @NonNull TextView tvPendingWithdrawalTitle, @NonNull TextView tvRetailInfoMsg,
      @NonNull TextView tvSpinnerInfoMsg) {
    this.rootView = rootView;
    this.btnCancelWithdrawal = btnCancelWithdrawal;
    this.btnRetailWithdrawal = btnRetailWithdrawal;
    this.clPendingWithdrawalInfoHolder = clPendingWithdrawalInfoHolder;
    this.clRetailBtnHolder = clRetailBtnHolder;
    this.flRetailLoaderHolder = flRetailLoaderHolder;
    this.iUnverifiedPlayerInfo = iUnverifiedPlayerInfo;
    this.ivRetailWithdrawalQR = ivRetailWithdrawalQR;
    this.llRetailHolder = llRetailHolder;
    this.pbBtnRetail = pbBtnRetail;
    this.pbCancelWithdrawal = pbCancelWithdrawal;
    this.separator = separator;
    this.spinnerRetailShops = spinnerRetailShops;
    this.tilAmount = tilAmount;
    this.tilBetshop = tilBetshop;
    this.tilCode = tilCode;
    this.tilRetailAmount = tilRetailAmount;
    this.tilValidFrom = tilValidFrom;
    this.tilValidTo = tilValidTo;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvBalanceValue = tvBalanceValue;
    this.tvPendingWithdrawalTitle = tvPendingWithdrawalTitle;
    this.tvRetailInfoMsg = tvRetailInfoMsg;
    this.tvSpinnerInfoMsg = tvSpinnerInfoMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, so the root and all the fields belong
    // to one tree.
    return rootView;
  }

  @NonNull
  public static FragmentRetailWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. The caller must add the returned root to a
    // container itself if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the call returns the layout's own
    // root rather than the parent. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_retail_withdrawal, parent, false);
    // Attaching is done by hand here. A true attachToParent therefore requires a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. If a view is missing, the exception is raised once the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRetailWithdrawalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its id.
    int id;
    // The labelled block gives a single exit for every failed lookup. The success path returns
    // from inside the block, so the code after it runs only when some view was not found.
    missingId: {
      // id is updated before each lookup, so at a break it still names the view that failed. For
      // example, if tilCode is absent, id equals R.id.tilCode when the break jumps out, and the
      // exception message names that resource.
      id = R.id.btnCancelWithdrawal;
      // findChildViewById searches rootView's descendants for the id. The result is inferred from
      // the declared local type, so a view of a different class under this id would fail with a
      // cast error rather than a null.
      Button btnCancelWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWithdrawal == null) {
        break missingId;
      }

      id = R.id.btnRetailWithdrawal;
      Button btnRetailWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnRetailWithdrawal == null) {
        break missingId;
      }

      id = R.id.clPendingWithdrawalInfoHolder;
      ConstraintLayout clPendingWithdrawalInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPendingWithdrawalInfoHolder == null) {
        break missingId;
      }

      id = R.id.clRetailBtnHolder;
      ConstraintLayout clRetailBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clRetailBtnHolder == null) {
        break missingId;
      }

      id = R.id.flRetailLoaderHolder;
      FrameLayout flRetailLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flRetailLoaderHolder == null) {
        break missingId;
      }

      id = R.id.iUnverifiedPlayerInfo;
      // Fetched as a plain View because it is the root of an included layout. It is handed to
      // another binding instead of being stored directly.
      View iUnverifiedPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (iUnverifiedPlayerInfo == null) {
        break missingId;
      }
      // The nested section is bound using the included view as its root. Any failure inside that
      // nested bind propagates from this call and never reaches the missingId exit.
      UnverifiedPlayerInfoContentBinding binding_iUnverifiedPlayerInfo = UnverifiedPlayerInfoContentBinding.bind(iUnverifiedPlayerInfo);

      id = R.id.ivRetailWithdrawalQR;
      ImageView ivRetailWithdrawalQR = ViewBindings.findChildViewById(rootView, id);
      if (ivRetailWithdrawalQR == null) {
        break missingId;
      }

      id = R.id.llRetailHolder;
      LinearLayout llRetailHolder = ViewBindings.findChildViewById(rootView, id);
      if (llRetailHolder == null) {
        break missingId;
      }

      id = R.id.pbBtnRetail;
      ProgressBar pbBtnRetail = ViewBindings.findChildViewById(rootView, id);
      if (pbBtnRetail == null) {
        break missingId;
      }

      id = R.id.pbCancelWithdrawal;
      ProgressBar pbCancelWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (pbCancelWithdrawal == null) {
        break missingId;
      }

      // Like the include above, this is looked up as a plain View, so any view class under this id
      // is accepted.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spinnerRetailShops;
      AppCompatSpinner spinnerRetailShops = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRetailShops == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tilBetshop;
      TextInputLayout tilBetshop = ViewBindings.findChildViewById(rootView, id);
      if (tilBetshop == null) {
        break missingId;
      }

      id = R.id.tilCode;
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.tilRetailAmount;
      TextInputLayout tilRetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilRetailAmount == null) {
        break missingId;
      }

      id = R.id.tilValidFrom;
      TextInputLayout tilValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilValidFrom == null) {
        break missingId;
      }

      id = R.id.tilValidTo;
      TextInputLayout tilValidTo = ViewBindings.findChildViewById(rootView, id);
      if (tilValidTo == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvPendingWithdrawalTitle;
      TextView tvPendingWithdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingWithdrawalTitle == null) {
        break missingId;
      }

      id = R.id.tvRetailInfoMsg;
      TextView tvRetailInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvSpinnerInfoMsg;
      TextView tvSpinnerInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerInfoMsg == null) {
        break missingId;
      }

      // rootView is cast here, after every lookup has passed. A root that is not a
      // ConstraintLayout would therefore fail at this point with a ClassCastException.
      return new FragmentRetailWithdrawalBinding((ConstraintLayout) rootView, btnCancelWithdrawal,
          btnRetailWithdrawal, clPendingWithdrawalInfoHolder, clRetailBtnHolder,
          flRetailLoaderHolder, binding_iUnverifiedPlayerInfo, ivRetailWithdrawalQR, llRetailHolder,
          pbBtnRetail, pbCancelWithdrawal, separator, spinnerRetailShops, tilAmount, tilBetshop,
          tilCode, tilRetailAmount, tilValidFrom, tilValidTo, tvBalanceLabel, tvBalanceValue,
          tvPendingWithdrawalTitle, tvRetailInfoMsg, tvSpinnerInfoMsg);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, which makes
    // the error message identify the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops the caller immediately, so no code runs with a binding that lacks a view
    // it expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
