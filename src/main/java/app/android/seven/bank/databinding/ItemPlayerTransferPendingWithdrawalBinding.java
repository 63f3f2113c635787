/*
 * Maps the item_player_transfer_pending_withdrawal layout, rooted in a CardView, onto ten typed
 * fields: a cancel button with its container and progress bar, header and body holders, and five
 * text views. inflate creates the view tree and delegates to bind, and bind can also be called on
 * a tree inflated elsewhere. bind walks the ids in a fixed order. It either builds the instance
 * through the private constructor, with every field set, or throws at the first id not found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

/**
 * Instances do not change: every field is final and set once in the constructor, so all references
 * belong to the single view tree returned by getRoot.
 */
public final class ItemPlayerTransferPendingWithdrawalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancelPendingTransfer;

  @NonNull
  public final ConstraintLayout clPlayerTranfserBtnCancelHolder;

  @NonNull
  public final LinearLayout llBodyDataHolder;

  @NonNull
  public final LinearLayout llHeaderDataHolder;

  @NonNull
  public final ProgressBar pbBtnCancelTransfer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBodyAmount;

  @NonNull
  public final TextView tvDropdownArrow;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransferId;

  private ItemPlayerTransferPendingWithdrawalBinding(@NonNull CardView rootView,
      @NonNull Button btnCancelPendingTransfer,
      @NonNull ConstraintLayout clPlayerTranfserBtnCancelHolder,
      @NonNull LinearLayout llBodyDataHolder, @NonNull LinearLayout llHeaderDataHolder,
      @NonNull ProgressBar pbBtnCancelTransfer, @NonNull TextView tvAmount,
      @NonNull TextView tvBodyAmount, @NonNull TextView tvDropdownArrow, @NonNull TextView tvStatus,
      @NonNull TextView tvTransferId) {
    this.rootView = rootView;
    this.btnCancelPendingTransfer = btnCancelPendingTransfer;
    this.clPlayerTranfserBtnCancelHolder = clPlayerTranfserBtnCancelHolder;
    this.llBodyDataHolder = llBodyDataHolder;
    this.llHeaderDataHolder = llHeaderDataHolder;
    this.pbBtnCancelTransfer = pbBtnCancelTransfer;
    this.tvAmount = tvAmount;
    this.tvBodyAmount = tvBodyAmount;
    this.tvDropdownArrow = tvDropdownArrow;
    this.tvStatus = tvStatus;
    this.tvTransferId = tvTransferId;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerTransferPendingWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout_ attributes have no container to be resolved
    // against, so this suits a view the caller places later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerTransferPendingWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by an explicit addView after inflation, not by the inflater;
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_player_transfer_pending_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerTransferPendingWithdrawalBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The block is left by break on the first failed lookup, and since id was assigned just before
    // that lookup, the code after the block knows which view is missing. For example, a layout
    // without pbBtnCancelTransfer stops there, and tvAmount and the later ids are never searched.
    missingId: {
      id = R.id.btnCancelPendingTransfer;
      Button btnCancelPendingTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPendingTransfer == null) {
        break missingId;
      }

      id = R.id.clPlayerTranfserBtnCancelHolder;
      ConstraintLayout clPlayerTranfserBtnCancelHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerTranfserBtnCancelHolder == null) {
        break missingId;
      }

      id = R.id.llBodyDataHolder;
      LinearLayout llBodyDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBodyDataHolder == null) {
        break missingId;
      }

      id = R.id.llHeaderDataHolder;
      LinearLayout llHeaderDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderDataHolder == null) {
        break missingId;
      }

      id = R.id.pbBtnCancelTransfer;
      ProgressBar pbBtnCancelTransfer = ViewBindings.findChildViewById(rootView, id);
      if (pbBtnCancelTransfer == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBodyAmount;
      TextView tvBodyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyAmount == null) {
        break missingId;
      }

      id = R.id.tvDropdownArrow;
      TextView tvDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvDropdownArrow == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransferId;
      TextView tvTransferId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferId == null) {
        break missingId;
      }

      // All ten lookups succeeded here; the root itself must be a CardView, or this cast throws
      // ClassCastException.
      return new ItemPlayerTransferPendingWithdrawalBinding((CardView) rootView,
          btnCancelPendingTransfer, clPlayerTranfserBtnCancelHolder, llBodyDataHolder,
          llHeaderDataHolder, pbBtnCancelTransfer, tvAmount, tvBodyAmount, tvDropdownArrow,
          tvStatus, tvTransferId);
    }
    // The name from getResourceName identifies the missing view. The failure is raised as a
    // NullPointerException, so callers never get a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
