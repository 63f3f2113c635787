/*
 * Wraps the selected-bonus details screen layout and holds direct references to its seventeen
 * required child views, all plain views with no nested wrapper. Callers obtain an instance through
 * inflate, which builds the tree from R.layout.activity_selected_bonus_details and passes it
 * straight to bind, or through bind on an existing tree. bind checks every id in a fixed sequence
 * and constructs the object only when all are present, so each public field is non-null for the
 * wrapper's whole life. Every field is final, so an instance cannot be re-pointed at another tree;
 * binding a different tree means calling bind again.
 */
package app.android.seven.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.offers.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySelectedBonusDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the received view to that type before constructing;
   * getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Both guidelines are required fields, so removing either from the layout makes bind throw even
   * though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout progressBarHolder;

  @NonNull
  public final RecyclerView rvBonusInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvActivationValue;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvStake;

  @NonNull
  public final TextView tvTotalStake;

  @NonNull
  public final TextView tvTotalStakeValue;

  @NonNull
  public final TextView tvWithdraval;

  @NonNull
  public final TextView tvWithdravalValue;

  /**
   * Private so every instance passes through bind's checks; the argument order must match the
   * order bind passes its locals in.
   */
  private ActivitySelectedBonusDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clHeader,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ProgressBar pbLoading, @NonNull FrameLayout progressBarHolder,
      @NonNull RecyclerView rvBonusInfo, @NonNull Toolbar toolbar, @NonNull TextView tvActivation,
      @NonNull TextView tvActivationValue, @NonNull TextView tvAmount, @NonNull TextView tvPeriod,
      @NonNull TextView tvStake, @NonNull TextView tvTotalStake,
      @NonNull TextView tvTotalStakeValue, @NonNull TextView tvWithdraval,
      @NonNull TextView tvWithdravalValue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clHeader = clHeader;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.pbLoading = pbLoading;
    this.progressBarHolder = progressBarHolder;
    this.rvBonusInfo = rvBonusInfo;
    this.toolbar = toolbar;
    this.tvActivation = tvActivation;
    this.tvActivationValue = tvActivationValue;
    this.tvAmount = tvAmount;
    this.tvPeriod = tvPeriod;
    this.tvStake = tvStake;
    this.tvTotalStake = tvTotalStake;
    this.tvTotalStakeValue = tvTotalStakeValue;
    this.tvWithdraval = tvWithdraval;
    this.tvWithdravalValue = tvWithdravalValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent: the root is inflated without
   * container layout params and left unattached.
   */
  @NonNull
  public static ActivitySelectedBonusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedBonusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true the code attaches through
    // addView instead, which requires a non-null parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_selected_bonus_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, the same bind runs, so an attached view whose layout
    // lacks a required child is still in the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves the seventeen ids against rootView's descendants in declaration order and returns the
   * wrapper only when all exist; the first absent id, in that order, is the one reported.
   */
  @NonNull
  public static ActivitySelectedBonusDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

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

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progressBarHolder;
      FrameLayout progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }

      id = R.id.rvBonusInfo;
      RecyclerView rvBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActivation;
      TextView tvActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tvActivationValue;
      TextView tvActivationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationValue == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvStake;
      TextView tvStake = ViewBindings.findChildViewById(rootView, id);
      if (tvStake == null) {
        break missingId;
      }

      id = R.id.tvTotalStake;
      TextView tvTotalStake = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStake == null) {
        break missingId;
      }

      id = R.id.tvTotalStakeValue;
      TextView tvTotalStakeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStakeValue == null) {
        break missingId;
      }

      id = R.id.tvWithdraval;
      TextView tvWithdraval = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraval == null) {
        break missingId;
      }

      id = R.id.tvWithdravalValue;
      TextView tvWithdravalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdravalValue == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeded, so a layout with
      // both a wrong root type and a missing child reports the missing child first.
      return new ActivitySelectedBonusDetailsBinding((RelativeLayout) rootView, appBarLayout,
          clHeader, guideline1, guideline2, pbLoading, progressBarHolder, rvBonusInfo, toolbar,
          tvActivation, tvActivationValue, tvAmount, tvPeriod, tvStake, tvTotalStake,
          tvTotalStakeValue, tvWithdraval, tvWithdravalValue);
    }
    // id holds whichever lookup broke out, for example R.id.tvStake if every earlier child was
    // found; getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
