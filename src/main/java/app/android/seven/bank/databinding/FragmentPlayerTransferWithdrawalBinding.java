/*
 * Wraps the inflated player-transfer withdrawal layout in one object that holds a typed reference
 * to each required view. The inflate methods build the view tree from the layout resource and pass
 * its root to bind. bind looks up every id in a fixed order, wraps the included header in its own
 * ItemPaymentProviderBinding, and calls the private constructor only once all lookups succeed. On
 * the first failed lookup it stops and throws, so every field of a returned binding comes from the
 * same view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPlayerTransferWithdrawalBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the root to NestedScrollView, so the
   * layout's top element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPlayerTransferWithdrawal;

  @NonNull
  public final ConstraintLayout clPlayerTransferBtnHolder;

  @NonNull
  public final FrameLayout flPlayerTransferLoaderHolder;

  /**
   * Held as a nested binding rather than a plain view, so the header's own children are reached
   * through this field.
   */
  @NonNull
  public final ItemPaymentProviderBinding includePlayerTransferHeader;

  @NonNull
  public final LinearLayout llPlayerTransferHolder;

  /**
   * Same object as rootView, because bind takes it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final NestedScrollView nsvPlayerTransferRoot;

  @NonNull
  public final ProgressBar pbBtnPlayerTransfer;

  @NonNull
  public final RecyclerView rvPendingWithdrawals;

  @NonNull
  public final TextInputLayout tilPlayerTransferAmount;

  @NonNull
  public final TextInputLayout tilPlayerTransferNickname;

  @NonNull
  public final TextView tvPlayerTransferInfoMsg;

  /**
   * Private, so only bind creates instances, and it does so only after every view has been found.
   */
  private FragmentPlayerTransferWithdrawalBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnPlayerTransferWithdrawal,
      @NonNull ConstraintLayout clPlayerTransferBtnHolder,
      @NonNull FrameLayout flPlayerTransferLoaderHolder,
      @NonNull ItemPaymentProviderBinding includePlayerTransferHeader,
      @NonNull LinearLayout llPlayerTransferHolder, @NonNull NestedScrollView nsvPlayerTransferRoot,
      @NonNull ProgressBar pbBtnPlayerTransfer, @NonNull RecyclerView rvPendingWithdrawals,
      @NonNull TextInputLayout tilPlayerTransferAmount,
      @NonNull TextInputLayout tilPlayerTransferNickname, @NonNull TextView tvPlayerTransferInfoMsg) {
    this.rootView = rootView;
    this.btnPlayerTransferWithdrawal = btnPlayerTransferWithdrawal;
    this.clPlayerTransferBtnHolder = clPlayerTransferBtnHolder;
    this.flPlayerTransferLoaderHolder = flPlayerTransferLoaderHolder;
    this.includePlayerTransferHeader = includePlayerTransferHeader;
    this.llPlayerTransferHolder = llPlayerTransferHolder;
    this.nsvPlayerTransferRoot = nsvPlayerTransferRoot;
    this.pbBtnPlayerTransfer = pbBtnPlayerTransfer;
    this.rvPendingWithdrawals = rvPendingWithdrawals;
    this.tilPlayerTransferAmount = tilPlayerTransferAmount;
    this.tilPlayerTransferNickname = tilPlayerTransferNickname;
    this.tvPlayerTransferInfoMsg = tvPlayerTransferInfoMsg;
  }

  /**
   * Returns the same object held in nsvPlayerTransferRoot.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerTransferWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerTransferWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // layout params; the actual attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_player_transfer_withdrawal, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerTransferWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the view it was
    // looking for. A successful pass never reaches the code after the block, because the block
    // ends in a return.
    missingId: {
      id = R.id.btnPlayerTransferWithdrawal;
      Button btnPlayerTransferWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayerTransferWithdrawal == null) {
        break missingId;
      }

      id = R.id.clPlayerTransferBtnHolder;
      ConstraintLayout clPlayerTransferBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerTransferBtnHolder == null) {
        break missingId;
      }

      id = R.id.flPlayerTransferLoaderHolder;
      FrameLayout flPlayerTransferLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerTransferLoaderHolder == null) {
        break missingId;
      }

      id = R.id.includePlayerTransferHeader;
      View includePlayerTransferHeader = ViewBindings.findChildViewById(rootView, id);
      if (includePlayerTransferHeader == null) {
        break missingId;
      }
      // The include is found as a plain View, and ItemPaymentProviderBinding.bind builds the
      // nested binding from that subtree.
      ItemPaymentProviderBinding binding_includePlayerTransferHeader = ItemPaymentProviderBinding.bind(includePlayerTransferHeader);

      id = R.id.llPlayerTransferHolder;
      LinearLayout llPlayerTransferHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerTransferHolder == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of any other type fails here with
      // ClassCastException.
      NestedScrollView nsvPlayerTransferRoot = (NestedScrollView) rootView;

      id = R.id.pbBtnPlayerTransfer;
      ProgressBar pbBtnPlayerTransfer = ViewBindings.findChildViewById(rootView, id);
      if (pbBtnPlayerTransfer == null) {
        break missingId;
      }

      id = R.id.rvPendingWithdrawals;
      RecyclerView rvPendingWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingWithdrawals == null) {
        break missingId;
      }

      id = R.id.tilPlayerTransferAmount;
      TextInputLayout tilPlayerTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilPlayerTransferAmount == null) {
        break missingId;
      }

      id = R.id.tilPlayerTransferNickname;
      TextInputLayout tilPlayerTransferNickname = ViewBindings.findChildViewById(rootView, id);
      if (tilPlayerTransferNickname == null) {
        break missingId;
      }

      id = R.id.tvPlayerTransferInfoMsg;
      TextView tvPlayerTransferInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTransferInfoMsg == null) {
        break missingId;
      }

      return new FragmentPlayerTransferWithdrawalBinding((NestedScrollView) rootView,
          btnPlayerTransferWithdrawal, clPlayerTransferBtnHolder, flPlayerTransferLoaderHolder,
          binding_includePlayerTransferHeader, llPlayerTransferHolder, nsvPlayerTransferRoot,
          pbBtnPlayerTransfer, rvPendingWithdrawals, tilPlayerTransferAmount,
          tilPlayerTransferNickname, tvPlayerTransferInfoMsg);
    }
    // Example: if btnPlayerTransferWithdrawal is found but clPlayerTransferBtnHolder is not, id
    // still holds R.id.clPlayerTransferBtnHolder, and that full resource name ends the message.
    // Lookups run in source order, so only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch failures from bind must catch NullPointerException, since that is the
    // type thrown for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
