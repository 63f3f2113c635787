/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * their own id lookups. Callers get an instance either from inflate, which inflates the layout
 * resource and hands its root to bind, or by calling bind on a view tree they already have. bind
 * looks up every required id below the root and turns the included sub-layout into its own nested
 * binding. Only then does it call the private constructor, so an instance never exists with a
 * field left unset. If any id cannot be found, bind throws instead of returning a partial object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable after construction: every field is final and is filled once by the
 * private constructor, which only bind calls.
 */
public final class FragmentRetailWithdrawalNewDesignBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. It is typed
   * as ConstraintLayout because bind casts the root to that type.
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
   * Unlike the other fields this is not a view but the nested binding built from the included
   * layout's root view, so that layout's own child views are reached through it.
   */
  @NonNull
  public final UnverifiedPlayerInfoContentBinding iUnverifiedPlayerInfo;

  @NonNull
  public final TextInputEditText inLocationAddress;

  @NonNull
  public final TextInputEditText inLocationCity;

  @NonNull
  public final ImageView ivRetailWithdrawalQR;

  @NonNull
  public final LinearLayout llRetailHolder;

  @NonNull
  public final TextInputLayout locationAddress;

  @NonNull
  public final TextInputLayout locationCity;

  @NonNull
  public final MaterialButton locationMapIcon;

  @NonNull
  public final ProgressBar pbBtnRetail;

  @NonNull
  public final ProgressBar pbCancelWithdrawal;

  @NonNull
  public final View separator;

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

  /**
   * Arguments are stored in the order bind passes them. Several share a type, such as the eight
   * TextInputLayout parameters, so swapping two at the call site would still compile but bind the
   * wrong views.
   */
  private FragmentRetailWithdrawalNewDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelWithdrawal, @NonNull Button btnRetailWithdrawal,
      @NonNull ConstraintLayout clPendingWithdrawalInfoHolder,
      @NonNull ConstraintLayout clRetailBtnHolder, @NonNull FrameLayout flRetailLoaderHolder,
      @NonNull UnverifiedPlayerInfoContentBinding iUnverifiedPlayerInfo,
      @NonNull TextInputEditText inLocationAddress, @NonNull TextInputEditText inLocationCity,
      @NonNull ImageView ivRetailWithdrawalQR, @NonNull LinearLayout llRetailHolder,
      @NonNull TextInputLayout locationAddress, @NonNull TextInputLayout locationCity,
      @NonNull MaterialButton locationMapIcon, @NonNull ProgressBar pbBtnRetail,
      @NonNull ProgressBar pbCancelWithdrawal, @NonNull View separator,
      @NonNull TextInputLayout tilAmount, @NonNull TextInputLayout tilBetshop,
      @NonNull TextInputLayout tilCode, @NonNull TextInputLayout tilRetailAmount,
      @NonNull TextInputLayout tilValidFrom, @NonNull TextInputLayout tilValidTo,
      @NonNull TextView tvBalanceLabel, @NonNull TextView tvBalanceValue,
      @NonNull TextView tvPendingWithdrawalTitle, @NonNull TextView tvRetailInfoMsg) {
    this.rootView = rootView;
    this.btnCancelWithdrawal = btnCancelWithdrawal;
    this.btnRetailWithdrawal = btnRetailWithdrawal;
    this.clPendingWithdrawalInfoHolder = clPendingWithdrawalInfoHolder;
    this.clRetailBtnHolder = clRetailBtnHolder;
    this.flRetailLoaderHolder = flRetailLoaderHolder;
    this.iUnverifiedPlayerInfo = iUnverifiedPlayerInfo;
    this.inLocationAddress = inLocationAddress;
    this.inLocationCity = inLocationCity;
    this.ivRetailWithdrawalQR = ivRetailWithdrawalQR;
    this.llRetailHolder = llRetailHolder;
    this.locationAddress = locationAddress;
    this.locationCity = locationCity;
    this.locationMapIcon = locationMapIcon;
    this.pbBtnRetail = pbBtnRetail;
    this.pbCancelWithdrawal = pbCancelWithdrawal;
    this.separator = separator;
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
  }

  /**
   * Returns the view passed to bind, already cast, so callers get the layout's top-level
   * ConstraintLayout without a cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated with no parent to build layout params from and is
   * left detached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentRetailWithdrawalNewDesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view. When false, parent may still be given so the root's layout params are built for that
   * parent type.
   */
  @NonNull
  public static FragmentRetailWithdrawalNewDesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. Attaching is done separately below, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_retail_withdrawal_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws the same way bind does if the inflated layout lacks a required id; by then the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, if btnCancelWithdrawal is
   * found but btnRetailWithdrawal is not, id still holds R.id.btnRetailWithdrawal when the block
   * is left. That name is reported, and no later view is looked up.
   */
  @NonNull
  public static FragmentRetailWithdrawalNewDesignBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Every successful path ends in the return inside this labeled block; a break jumps past it to
    // the error code, which is the block's only other exit.
    missingId: {
      id = R.id.btnCancelWithdrawal;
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

      // Looked up as a plain View because its root is bound by UnverifiedPlayerInfoContentBinding
      // rather than stored directly.
      id = R.id.iUnverifiedPlayerInfo;
      View iUnverifiedPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (iUnverifiedPlayerInfo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind surfaces before
      // later ids here are checked, and it is not reported through this method's message.
      UnverifiedPlayerInfoContentBinding binding_iUnverifiedPlayerInfo = UnverifiedPlayerInfoContentBinding.bind(iUnverifiedPlayerInfo);

      id = R.id.inLocationAddress;
      TextInputEditText inLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (inLocationAddress == null) {
        break missingId;
      }

      id = R.id.inLocationCity;
      TextInputEditText inLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (inLocationCity == null) {
        break missingId;
      }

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

      id = R.id.locationAddress;
      TextInputLayout locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.locationCity;
      TextInputLayout locationCity = ViewBindings.findChildViewById(rootView, id);
      if (locationCity == null) {
        break missingId;
      }

      id = R.id.locationMapIcon;
      MaterialButton locationMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationMapIcon == null) {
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

      // Only a plain View is required here, so any view type carrying this id satisfies the
      // lookup.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new FragmentRetailWithdrawalNewDesignBinding((ConstraintLayout) rootView,
          btnCancelWithdrawal, btnRetailWithdrawal, clPendingWithdrawalInfoHolder,
          clRetailBtnHolder, flRetailLoaderHolder, binding_iUnverifiedPlayerInfo, inLocationAddress,
          inLocationCity, ivRetailWithdrawalQR, llRetailHolder, locationAddress, locationCity,
          locationMapIcon, pbBtnRetail, pbCancelWithdrawal, separator, tilAmount, tilBetshop,
          tilCode, tilRetailAmount, tilValidFrom, tilValidTo, tvBalanceLabel, tvBalanceValue,
          tvPendingWithdrawalTitle, tvRetailInfoMsg);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than stored as a null field, which
    // keeps the @NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
