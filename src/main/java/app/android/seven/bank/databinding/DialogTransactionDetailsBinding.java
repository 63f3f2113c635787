/*
 * Binds the dialog_transaction_details layout into one object with a final field per view; the
 * layout is a RelativeLayout root holding a ConstraintLayout header and ten TextViews. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated root
 * to bind. Both paths end in bind, which resolves every view by id before the constructor runs, so
 * a returned instance never has a null field.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class DialogTransactionDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is the concrete RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTransactionDialogHeader;

  @NonNull
  public final TextView tvDialogClose;

  @NonNull
  public final TextView tvTransactionDialogAmount;

  @NonNull
  public final TextView tvTransactionDialogBalanceImpact;

  @NonNull
  public final TextView tvTransactionDialogBalanceImpactValue;

  @NonNull
  public final TextView tvTransactionDialogBonusImpact;

  @NonNull
  public final TextView tvTransactionDialogBonusImpactValue;

  @NonNull
  public final TextView tvTransactionDialogDate;

  @NonNull
  public final TextView tvTransactionDialogSource;

  @NonNull
  public final TextView tvTransactionDialogSourceValue;

  @NonNull
  public final TextView tvTransactionDialogType;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private DialogTransactionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTransactionDialogHeader, @NonNull TextView tvDialogClose,
      @NonNull TextView tvTransactionDialogAmount, @NonNull TextView tvTransactionDialogBalanceImpact,
      @NonNull TextView tvTransactionDialogBalanceImpactValue,
      @NonNull TextView tvTransactionDialogBonusImpact,
      @NonNull TextView tvTransactionDialogBonusImpactValue,
      @NonNull TextView tvTransactionDialogDate, @NonNull TextView tvTransactionDialogSource,
      @NonNull TextView tvTransactionDialogSourceValue, @NonNull TextView tvTransactionDialogType) {
    this.rootView = rootView;
    this.clTransactionDialogHeader = clTransactionDialogHeader;
    this.tvDialogClose = tvDialogClose;
    this.tvTransactionDialogAmount = tvTransactionDialogAmount;
    this.tvTransactionDialogBalanceImpact = tvTransactionDialogBalanceImpact;
    this.tvTransactionDialogBalanceImpactValue = tvTransactionDialogBalanceImpactValue;
    this.tvTransactionDialogBonusImpact = tvTransactionDialogBonusImpact;
    this.tvTransactionDialogBonusImpactValue = tvTransactionDialogBonusImpactValue;
    this.tvTransactionDialogDate = tvTransactionDialogDate;
    this.tvTransactionDialogSource = tvTransactionDialogSource;
    this.tvTransactionDialogSourceValue = tvTransactionDialogSourceValue;
    this.tvTransactionDialogType = tvTransactionDialogType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call; the binding holds no other state besides its
    // view fields.
    return rootView;
  }

  @NonNull
  public static DialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater uses parent only for layout parameters and
    // the root is added manually below. parent must therefore be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Views are looked up in a fixed order and the first missing one stops the search. Later ids
      // are not checked, so an error names only one absent view even if several are missing.
      id = R.id.clTransactionDialogHeader;
      ConstraintLayout clTransactionDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvDialogClose;
      TextView tvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogClose == null) {
        break missingId;
      }

      id = R.id.tvTransactionDialogAmount;
      TextView tvTransactionDialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDialogAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDialogBalanceImpact;
      TextView tvTransactionDialogBalanceImpact = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDialogBalanceImpact == null) {
        break missingId;
      }

      id = R.id.tvTransactionDialogBalanceImpactValue;
      TextView tvTransactionDialogBalanceImpactValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDialogBalanceImpactValue == null) {
        break missingId;
      }

      id = R.id.tvTransactionDialogBonusImpact;
      TextView tvTransactionDialogBonusImpact = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDialogBonusImpact == null) {
        break missingId;
      }

      id = R.id.tvTransactionDialogBonusImpactValue;
      TextView tvTransactionDialogBonusImpactValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDialogBonusImpactValue == null) {
        break missingId;
      }

      id = R.id.tvTransactionDialogDate;
      TextView tvTransactionDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDialogDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionDialogSource;
      TextView tvTransactionDialogSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDialogSource == null) {
        break missingId;
      }

      id = R.id.tvTransactionDialogSourceValue;
      TextView tvTransactionDialogSourceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDialogSourceValue == null) {
        break missingId;
      }

      id = R.id.tvTransactionDialogType;
      TextView tvTransactionDialogType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDialogType == null) {
        break missingId;
      }

      // The root is cast only once all eleven lookups succeed; it must be a RelativeLayout or a
      // ClassCastException follows.
      return new DialogTransactionDetailsBinding((RelativeLayout) rootView,
          clTransactionDialogHeader, tvDialogClose, tvTransactionDialogAmount,
          tvTransactionDialogBalanceImpact, tvTransactionDialogBalanceImpactValue,
          tvTransactionDialogBonusImpact, tvTransactionDialogBonusImpactValue,
          tvTransactionDialogDate, tvTransactionDialogSource, tvTransactionDialogSourceValue,
          tvTransactionDialogType);
    }
    // Only reachable through break missingId, so id still holds the id that failed. For example,
    // if tvTransactionDialogDate is absent, the message names that entry and nothing after it is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
