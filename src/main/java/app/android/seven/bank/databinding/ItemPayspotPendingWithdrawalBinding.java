/*
 * Binds the item_payspot_pending_withdrawal layout, whose root is a CardView, to typed references
 * for its fourteen named child views. Both inflate overloads create the view tree and end in bind,
 * and bind can also be given a tree inflated elsewhere. bind looks up each id in a fixed order. It
 * then either builds the object through the private constructor or throws, naming the first id it
 * could not find, so a built instance holds every reference non-null. The fields are final and
 * point into the same view tree that getRoot returns.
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

public final class ItemPayspotPendingWithdrawalBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and reached only through getRoot, so callers
   * attach or show the whole card through that method.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancelPendingWithdrawal;

  @NonNull
  public final ConstraintLayout clPayspotBtnCancelHolder;

  @NonNull
  public final LinearLayout llBodyDataHolder;

  @NonNull
  public final LinearLayout llHeaderDataHolder;

  @NonNull
  public final ProgressBar pbBtnCancelPayspot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBetshop;

  @NonNull
  public final TextView tvBodyAmount;

  @NonNull
  public final TextView tvDropdownArrow;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvValidFrom;

  @NonNull
  public final TextView tvValidUntil;

  @NonNull
  public final TextView tvWithdrawalCode;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after
   * every lookup has succeeded.
   */
  private ItemPayspotPendingWithdrawalBinding(@NonNull CardView rootView,
      @NonNull Button btnCancelPendingWithdrawal, @NonNull ConstraintLayout clPayspotBtnCancelHolder,
      @NonNull LinearLayout llBodyDataHolder, @NonNull LinearLayout llHeaderDataHolder,
      @NonNull ProgressBar pbBtnCancelPayspot, @NonNull TextView tvAmount,
      @NonNull TextView tvBetshop, @NonNull TextView tvBodyAmount, @NonNull TextView tvDropdownArrow,
      @NonNull TextView tvStatus, @NonNull TextView tvTransactionId, @NonNull TextView tvValidFrom,
      @NonNull TextView tvValidUntil, @NonNull TextView tvWithdrawalCode) {
    this.rootView = rootView;
    this.btnCancelPendingWithdrawal = btnCancelPendingWithdrawal;
    this.clPayspotBtnCancelHolder = clPayspotBtnCancelHolder;
    this.llBodyDataHolder = llBodyDataHolder;
    this.llHeaderDataHolder = llHeaderDataHolder;
    this.pbBtnCancelPayspot = pbBtnCancelPayspot;
    this.tvAmount = tvAmount;
    this.tvBetshop = tvBetshop;
    this.tvBodyAmount = tvBodyAmount;
    this.tvDropdownArrow = tvDropdownArrow;
    this.tvStatus = tvStatus;
    this.tvTransactionId = tvTransactionId;
    this.tvValidFrom = tvValidFrom;
    this.tvValidUntil = tvValidUntil;
    this.tvWithdrawalCode = tvWithdrawalCode;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against; this suits a view the caller will attach later.
   */
  @NonNull
  public static ItemPayspotPendingWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayspotPendingWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view yet; attaching is done below only on request. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_payspot_pending_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayspotPendingWithdrawalBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the view that was not found. Lookups run in declaration order, so only the first missing
    // view is reported: if both tvStatus and tvValidFrom are absent, the error names tvStatus.
    missingId: {
      id = R.id.btnCancelPendingWithdrawal;
      Button btnCancelPendingWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPendingWithdrawal == null) {
        break missingId;
      }

      id = R.id.clPayspotBtnCancelHolder;
      ConstraintLayout clPayspotBtnCancelHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPayspotBtnCancelHolder == null) {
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

      id = R.id.pbBtnCancelPayspot;
      ProgressBar pbBtnCancelPayspot = ViewBindings.findChildViewById(rootView, id);
      if (pbBtnCancelPayspot == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBetshop;
      TextView tvBetshop = ViewBindings.findChildViewById(rootView, id);
      if (tvBetshop == null) {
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

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tvValidFrom;
      TextView tvValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvValidFrom == null) {
        break missingId;
      }

      id = R.id.tvValidUntil;
      TextView tvValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvValidUntil == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalCode;
      TextView tvWithdrawalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalCode == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; if the root is a ViewGroup other than a
      // CardView, this cast throws ClassCastException.
      return new ItemPayspotPendingWithdrawalBinding((CardView) rootView,
          btnCancelPendingWithdrawal, clPayspotBtnCancelHolder, llBodyDataHolder,
          llHeaderDataHolder, pbBtnCancelPayspot, tvAmount, tvBetshop, tvBodyAmount,
          tvDropdownArrow, tvStatus, tvTransactionId, tvValidFrom, tvValidUntil, tvWithdrawalCode);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a binding with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
