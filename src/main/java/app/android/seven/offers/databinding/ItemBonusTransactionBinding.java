/*
 * Wraps a small layout whose ConstraintLayout root holds two Guidelines and three TextViews,
 * giving each a final field. inflate builds the tree from R.layout.item_bonus_transaction and
 * passes it to bind, which resolves the five ids in order and returns the wrapper only when all
 * are found.
 */
package app.android.seven.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.offers.R;

public final class ItemBonusTransactionBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with any other root type throws
   * ClassCastException after the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStake;

  private ItemBonusTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvStake) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStake = tvStake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container layout params; the three-argument form lets a parent
   * supply them.
   */
  @NonNull
  public static ItemBonusTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this form with attachToParent false gives the root the parent's layout params
    // without adding it; with true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_bonus_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run guideline1, guideline2, tvAmount, tvDate, tvStake, so if tvDate and tvStake are
   * both missing the exception names tvDate.
   */
  @NonNull
  public static ItemBonusTransactionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStake;
      TextView tvStake = ViewBindings.findChildViewById(rootView, id);
      if (tvStake == null) {
        break missingId;
      }

      return new ItemBonusTransactionBinding((ConstraintLayout) rootView, guideline1, guideline2,
          tvAmount, tvDate, tvStake);
    }
    // Only reached after a break, with id still set to the failed lookup; the message carries that
    // id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
