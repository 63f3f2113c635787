/*
 * Exposes the betslip_ticket_pay_in_info layout as one object holding its ConstraintLayout root
 * and 29 children found by id: a ConstraintLayout, a Button, an EditTextWithBackEvent, an
 * AppCompatImageView, 4 LinearLayouts, a Space, a ProgressBar and 19 TextViews. inflate creates
 * the tree and hands it to bind, which looks up each child in field order. At the first id not
 * found, bind throws NullPointerException naming that id's resource. The private constructor is
 * reached only after all 29 lookups succeed, so callers never see a partly filled binding.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.util.EditTextWithBackEvent;
import app.android.seven.bettingbase.R;

public final class BetslipTicketPayInInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike the 29 child fields it is private, is not looked up by id and is
   * taken straight from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout additionalPaymentInfoContainer;

  @NonNull
  public final Button bPayIn;

  /**
   * Declared as EditTextWithBackEvent, so bind's lookup casts to that class and a view of another
   * class under this id raises ClassCastException.
   */
  @NonNull
  public final EditTextWithBackEvent etStake;

  @NonNull
  public final TextView ibGenerateTicketCode;

  @NonNull
  public final AppCompatImageView ivAdditionalPaymentInfo;

  /**
   * Lookups search the whole tree under the root, not just its direct children, so the child
   * fields are found whether or not they sit inside a layout such as this one.
   */
  @NonNull
  public final LinearLayout llInfoHolder;

  @NonNull
  public final LinearLayout llOddInfoHolder;

  @NonNull
  public final LinearLayout llStakeInfoHolder;

  @NonNull
  public final LinearLayout llTotalSystemCombinationsInfoHolder;

  @NonNull
  public final TextView minimalPayoutLabel;

  @NonNull
  public final TextView minimalPayoutValue;

  /**
   * A Space draws nothing, yet bind still requires it, so removing it from the layout breaks
   * binding unless this field and its lookup go too.
   */
  @NonNull
  public final Space oddSpace;

  @NonNull
  public final TextView payInTaxLabel;

  @NonNull
  public final TextView payInTaxValue;

  @NonNull
  public final TextView payOutTaxLabel;

  @NonNull
  public final TextView payOutTaxValue;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView possibleWinningLabel;

  @NonNull
  public final TextView possibleWinningValue;

  @NonNull
  public final TextView stakeLabel;

  @NonNull
  public final TextView stakeValue;

  @NonNull
  public final TextView totalComboCombinationsLabel;

  @NonNull
  public final TextView totalComboCombinationsValue;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvBonusLabel;

  @NonNull
  public final TextView tvPossiblePayoutLabel;

  @NonNull
  public final TextView tvPossiblePayoutValue;

  @NonNull
  public final TextView tvTotalOdds;

  @NonNull
  public final TextView tvTotalSystemCombinations;

  /**
   * Private, so an instance comes only from bind, which passes found and correctly typed views;
   * the argument order must match the call in bind, since many arguments share the TextView type
   * and a swap would not fail at compile time.
   */
  private BetslipTicketPayInInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additionalPaymentInfoContainer, @NonNull Button bPayIn,
      @NonNull EditTextWithBackEvent etStake, @NonNull TextView ibGenerateTicketCode,
      @NonNull AppCompatImageView ivAdditionalPaymentInfo, @NonNull LinearLayout llInfoHolder,
      @NonNull LinearLayout llOddInfoHolder, @NonNull LinearLayout llStakeInfoHolder,
      @NonNull LinearLayout llTotalSystemCombinationsInfoHolder,
      @NonNull TextView minimalPayoutLabel, @NonNull TextView minimalPayoutValue,
      @NonNull Space oddSpace, @NonNull TextView payInTaxLabel, @NonNull TextView payInTaxValue,
      @NonNull TextView payOutTaxLabel, @NonNull TextView payOutTaxValue,
      @NonNull ProgressBar pbLoader, @NonNull TextView possibleWinningLabel,
      @NonNull TextView possibleWinningValue, @NonNull TextView stakeLabel,
      @NonNull TextView stakeValue, @NonNull TextView totalComboCombinationsLabel,
      @NonNull TextView totalComboCombinationsValue, @NonNull TextView tvBonusAmount,
      @NonNull TextView tvBonusLabel, @NonNull TextView tvPossiblePayoutLabel,
      @NonNull TextView tvPossiblePayoutValue, @NonNull TextView tvTotalOdds,
      @NonNull TextView tvTotalSystemCombinations) {
    this.rootView = rootView;
    this.additionalPaymentInfoContainer = additionalPaymentInfoContainer;
    this.bPayIn = bPayIn;
    this.etStake = etStake;
    this.ibGenerateTicketCode = ibGenerateTicketCode;
    this.ivAdditionalPaymentInfo = ivAdditionalPaymentInfo;
    this.llInfoHolder = llInfoHolder;
    this.llOddInfoHolder = llOddInfoHolder;
    this.llStakeInfoHolder = llStakeInfoHolder;
    this.llTotalSystemCombinationsInfoHolder = llTotalSystemCombinationsInfoHolder;
    this.minimalPayoutLabel = minimalPayoutLabel;
    this.minimalPayoutValue = minimalPayoutValue;
    this.oddSpace = oddSpace;
    this.payInTaxLabel = payInTaxLabel;
    this.payInTaxValue = payInTaxValue;
    this.payOutTaxLabel = payOutTaxLabel;
    this.payOutTaxValue = payOutTaxValue;
    this.pbLoader = pbLoader;
    this.possibleWinningLabel = possibleWinningLabel;
    this.possibleWinningValue = possibleWinningValue;
    this.stakeLabel = stakeLabel;
    this.stakeValue = stakeValue;
    this.totalComboCombinationsLabel = totalComboCombinationsLabel;
    this.totalComboCombinationsValue = totalComboCombinationsValue;
    this.tvBonusAmount = tvBonusAmount;
    this.tvBonusLabel = tvBonusLabel;
    this.tvPossiblePayoutLabel = tvPossiblePayoutLabel;
    this.tvPossiblePayoutValue = tvPossiblePayoutValue;
    this.tvTotalOdds = tvTotalOdds;
    this.tvTotalSystemCombinations = tvTotalSystemCombinations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipTicketPayInInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipTicketPayInInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater resolve the root's layout params against parent
    // without attaching; the next step attaches by hand, so a true attachToParent with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.betslip_ticket_pay_in_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so an attached view is already in parent when a missing-view
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BetslipTicketPayInInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching so the code after the block can name it; if two
      // views share an id, the first one found is returned.
      id = R.id.additionalPaymentInfoContainer;
      // findChildViewById is generic, so this local's type decides the cast; a view of another
      // class under this id throws ClassCastException here instead of breaking to the missing-view
      // message.
      ConstraintLayout additionalPaymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalPaymentInfoContainer == null) {
        // Breaking skips the remaining 28 lookups, so one exception reports only the first absent
        // view: with both bPayIn and pbLoader missing, the message names bPayIn alone.
        break missingId;
      }

      id = R.id.bPayIn;
      Button bPayIn = ViewBindings.findChildViewById(rootView, id);
      if (bPayIn == null) {
        break missingId;
      }

      id = R.id.etStake;
      EditTextWithBackEvent etStake = ViewBindings.findChildViewById(rootView, id);
      if (etStake == null) {
        break missingId;
      }

      id = R.id.ibGenerateTicketCode;
      TextView ibGenerateTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (ibGenerateTicketCode == null) {
        break missingId;
      }

      id = R.id.ivAdditionalPaymentInfo;
      AppCompatImageView ivAdditionalPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdditionalPaymentInfo == null) {
        break missingId;
      }

      id = R.id.llInfoHolder;
      LinearLayout llInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (llInfoHolder == null) {
        break missingId;
      }

      id = R.id.llOddInfoHolder;
      LinearLayout llOddInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (llOddInfoHolder == null) {
        break missingId;
      }

      id = R.id.llStakeInfoHolder;
      LinearLayout llStakeInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (llStakeInfoHolder == null) {
        break missingId;
      }

      id = R.id.llTotalSystemCombinationsInfoHolder;
      LinearLayout llTotalSystemCombinationsInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTotalSystemCombinationsInfoHolder == null) {
        break missingId;
      }

      id = R.id.minimalPayoutLabel;
      TextView minimalPayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (minimalPayoutLabel == null) {
        break missingId;
      }

      id = R.id.minimalPayoutValue;
      TextView minimalPayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (minimalPayoutValue == null) {
        break missingId;
      }

      id = R.id.oddSpace;
      Space oddSpace = ViewBindings.findChildViewById(rootView, id);
      if (oddSpace == null) {
        break missingId;
      }

      id = R.id.payInTaxLabel;
      TextView payInTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (payInTaxLabel == null) {
        break missingId;
      }

      id = R.id.payInTaxValue;
      TextView payInTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (payInTaxValue == null) {
        break missingId;
      }

      id = R.id.payOutTaxLabel;
      TextView payOutTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (payOutTaxLabel == null) {
        break missingId;
      }

      id = R.id.payOutTaxValue;
      TextView payOutTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (payOutTaxValue == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.possibleWinningLabel;
      TextView possibleWinningLabel = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningLabel == null) {
        break missingId;
      }

      id = R.id.possibleWinningValue;
      TextView possibleWinningValue = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinningValue == null) {
        break missingId;
      }

      id = R.id.stakeLabel;
      TextView stakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (stakeLabel == null) {
        break missingId;
      }

      id = R.id.stakeValue;
      TextView stakeValue = ViewBindings.findChildViewById(rootView, id);
      if (stakeValue == null) {
        break missingId;
      }

      id = R.id.totalComboCombinationsLabel;
      TextView totalComboCombinationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalComboCombinationsLabel == null) {
        break missingId;
      }

      id = R.id.totalComboCombinationsValue;
      TextView totalComboCombinationsValue = ViewBindings.findChildViewById(rootView, id);
      if (totalComboCombinationsValue == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvBonusLabel;
      TextView tvBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLabel == null) {
        break missingId;
      }

      id = R.id.tvPossiblePayoutLabel;
      TextView tvPossiblePayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPossiblePayoutLabel == null) {
        break missingId;
      }

      id = R.id.tvPossiblePayoutValue;
      TextView tvPossiblePayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPossiblePayoutValue == null) {
        break missingId;
      }

      id = R.id.tvTotalOdds;
      TextView tvTotalOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOdds == null) {
        break missingId;
      }

      id = R.id.tvTotalSystemCombinations;
      TextView tvTotalSystemCombinations = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSystemCombinations == null) {
        // This is the last lookup; getting past it means all 29 children exist with the expected
        // classes.
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException instead of the missing-view message.
      return new BetslipTicketPayInInfoBinding((ConstraintLayout) rootView,
          additionalPaymentInfoContainer, bPayIn, etStake, ibGenerateTicketCode,
          ivAdditionalPaymentInfo, llInfoHolder, llOddInfoHolder, llStakeInfoHolder,
          llTotalSystemCombinationsInfoHolder, minimalPayoutLabel, minimalPayoutValue, oddSpace,
          payInTaxLabel, payInTaxValue, payOutTaxLabel, payOutTaxValue, pbLoader,
          possibleWinningLabel, possibleWinningValue, stakeLabel, stakeValue,
          totalComboCombinationsLabel, totalComboCombinationsValue, tvBonusAmount, tvBonusLabel,
          tvPossiblePayoutLabel, tvPossiblePayoutValue, tvTotalOdds, tvTotalSystemCombinations);
    }
    // Reached only through a break, when id holds the last id searched; getResourceName gives its
    // package:type/entry name, so the message ends in ":id/etStake" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
