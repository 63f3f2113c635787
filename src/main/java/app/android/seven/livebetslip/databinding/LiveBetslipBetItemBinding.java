/*
 * Gives typed access to the views of the live betslip bet item layout so callers don't have to
 * look each one up by ID. Control runs one way: either inflate method turns the layout resource
 * into a view tree, optionally adds it to a parent, then hands the tree to bind. bind looks up all
 * thirty-four required child views in a fixed order and stops at the first one it cannot find. If
 * every lookup succeeds, it passes the views to the private constructor, whose instance holds only
 * final references and no other state.
 */
package app.android.seven.livebetslip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.livebetslip.R;

/**
 * Each public field points at one view inside the tree returned by getRoot, so updating a field's
 * view changes what is on screen for that item; the binding itself never changes which views it
 * points at.
 */
public final class LiveBetslipBetItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to ConstraintLayout,
   * so a layout whose top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint helper with no content of its own; bind still requires it, so removing it from
   * the layout makes every bind call throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox betOutcomeCheckbox;

  @NonNull
  public final LinearLayout clActionButtonHolder;

  @NonNull
  public final RelativeLayout clLockHolder;

  @NonNull
  public final ConstraintLayout clMatchInfoHolder;

  @NonNull
  public final ConstraintLayout clOutcomeInfoHolder;

  /**
   * Declared as a plain View, so only View methods such as visibility and click listeners are
   * available without a cast.
   */
  @NonNull
  public final View clUncheckedBetHolder;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivOddChangeIndicator;

  @NonNull
  public final LinearLayout layoutStakeHolder;

  @NonNull
  public final ConstraintLayout matchScoreContainer;

  @NonNull
  public final LinearLayout matchTeamsContainer;

  @NonNull
  public final TextView notificationIcon;

  @NonNull
  public final RelativeLayout rlCheckboxHolder;

  @NonNull
  public final RelativeLayout rlClearBetHolder;

  /**
   * Like the barrier, this Space is bound only because it carries an ID; it draws nothing.
   */
  @NonNull
  public final Space space2;

  /**
   * Both server indicators are plain Views, so their type in the layout can change without
   * touching this field as long as it stays a View.
   */
  @NonNull
  public final View team1ServerIndicator;

  @NonNull
  public final View team2ServerIndicator;

  @NonNull
  public final TextView tvBetFix;

  @NonNull
  public final TextView tvBetName;

  @NonNull
  public final TextView tvBetOutcomeName;

  @NonNull
  public final TextView tvBetStake;

  @NonNull
  public final TextView tvClearBet;

  @NonNull
  public final TextView tvMatchPeriodTime;

  @NonNull
  public final TextView tvMatchTeam1Name;

  @NonNull
  public final TextView tvMatchTeam2Name;

  @NonNull
  public final TextView tvOldOutcomeOdd;

  @NonNull
  public final TextView tvOutcomeOdd;

  @NonNull
  public final TextView tvTeam1MainScore;

  @NonNull
  public final TextView tvTeam1Score1;

  @NonNull
  public final TextView tvTeam1Score2;

  @NonNull
  public final TextView tvTeam2MainScore;

  @NonNull
  public final TextView tvTeam2Score1;

  @NonNull
  public final TextView tvTeam2Score2;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null before it arrives here.
   */
  private LiveBetslipBetItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CheckBox betOutcomeCheckbox, @NonNull LinearLayout clActionButtonHolder,
      @NonNull RelativeLayout clLockHolder, @NonNull ConstraintLayout clMatchInfoHolder,
      @NonNull ConstraintLayout clOutcomeInfoHolder, @NonNull View clUncheckedBetHolder,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivOddChangeIndicator,
      @NonNull LinearLayout layoutStakeHolder, @NonNull ConstraintLayout matchScoreContainer,
      @NonNull LinearLayout matchTeamsContainer, @NonNull TextView notificationIcon,
      @NonNull RelativeLayout rlCheckboxHolder, @NonNull RelativeLayout rlClearBetHolder,
      @NonNull Space space2, @NonNull View team1ServerIndicator,
      @NonNull View team2ServerIndicator, @NonNull TextView tvBetFix, @NonNull TextView tvBetName,
      @NonNull TextView tvBetOutcomeName, @NonNull TextView tvBetStake,
      @NonNull TextView tvClearBet, @NonNull TextView tvMatchPeriodTime,
      @NonNull TextView tvMatchTeam1Name, @NonNull TextView tvMatchTeam2Name,
      @NonNull TextView tvOldOutcomeOdd, @NonNull TextView tvOutcomeOdd,
      @NonNull TextView tvTeam1MainScore, @NonNull TextView tvTeam1Score1,
      @NonNull TextView tvTeam1Score2, @NonNull TextView tvTeam2MainScore,
      @NonNull TextView tvTeam2Score1, @NonNull TextView tvTeam2Score2) {
    // Plain field assignments with no ordering dependency; all fields are final, so an instance
    // never points at a different view after construction.
    this.rootView = rootView;
    this.barrier = barrier;
    this.betOutcomeCheckbox = betOutcomeCheckbox;
    this.clActionButtonHolder = clActionButtonHolder;
    this.clLockHolder = clLockHolder;
    this.clMatchInfoHolder = clMatchInfoHolder;
    this.clOutcomeInfoHolder = clOutcomeInfoHolder;
    this.clUncheckedBetHolder = clUncheckedBetHolder;
    this.constraintLayout = constraintLayout;
    this.ivOddChangeIndicator = ivOddChangeIndicator;
    this.layoutStakeHolder = layoutStakeHolder;
    this.matchScoreContainer = matchScoreContainer;
    this.matchTeamsContainer = matchTeamsContainer;
    this.notificationIcon = notificationIcon;
    this.rlCheckboxHolder = rlCheckboxHolder;
    this.rlClearBetHolder = rlClearBetHolder;
    this.space2 = space2;
    this.team1ServerIndicator = team1ServerIndicator;
    this.team2ServerIndicator = team2ServerIndicator;
    this.tvBetFix = tvBetFix;
    this.tvBetName = tvBetName;
    this.tvBetOutcomeName = tvBetOutcomeName;
    this.tvBetStake = tvBetStake;
    this.tvClearBet = tvClearBet;
    this.tvMatchPeriodTime = tvMatchPeriodTime;
    this.tvMatchTeam1Name = tvMatchTeam1Name;
    this.tvMatchTeam2Name = tvMatchTeam2Name;
    this.tvOldOutcomeOdd = tvOldOutcomeOdd;
    this.tvOutcomeOdd = tvOutcomeOdd;
    this.tvTeam1MainScore = tvTeam1MainScore;
    this.tvTeam1Score1 = tvTeam1Score1;
    this.tvTeam1Score2 = tvTeam1Score2;
    this.tvTeam2MainScore = tvTeam2MainScore;
    this.tvTeam2Score1 = tvTeam2Score1;
    this.tvTeam2Score2 = tvTeam2Score2;
  }

  /**
   * Returns the same root on every call, the view that a caller attaches, measures or reuses, for
   * example as a list row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build LayoutParams from and the
   * layout_ attributes on the XML root are ignored until the view is added somewhere.
   */
  @NonNull
  public static LiveBetslipBetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, otherwise the addView
   * call below fails with NullPointerException.
   */
  @NonNull
  public static LiveBetslipBetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams and the
    // call returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.live_betslip_bet_item, parent, false);
    // Attaching here, after inflation, keeps the returned root the layout's own top view in both
    // cases, which bind relies on.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated tree, so a missing view shows up right away and not
    // later when a field is used.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing a view for every ID below with a
   * matching type; the method either returns a fully populated binding or throws.
   */
  @NonNull
  public static LiveBetslipBetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code, and id
    // always holds the last ID tried, which is the one that was missing.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views under rootView and returns null when the ID is
      // absent; its generic return is cast to the declared type, so a view of the wrong class
      // fails with ClassCastException instead of returning null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.betOutcomeCheckbox;
      CheckBox betOutcomeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (betOutcomeCheckbox == null) {
        break missingId;
      }

      // A layout that declares this ID on some other kind of view would fail at this assignment
      // even though the name suggests a ConstraintLayout.
      id = R.id.clActionButtonHolder;
      LinearLayout clActionButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (clActionButtonHolder == null) {
        break missingId;
      }

      id = R.id.clLockHolder;
      RelativeLayout clLockHolder = ViewBindings.findChildViewById(rootView, id);
      if (clLockHolder == null) {
        break missingId;
      }

      id = R.id.clMatchInfoHolder;
      ConstraintLayout clMatchInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (clMatchInfoHolder == null) {
        break missingId;
      }

      id = R.id.clOutcomeInfoHolder;
      ConstraintLayout clOutcomeInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (clOutcomeInfoHolder == null) {
        break missingId;
      }

      id = R.id.clUncheckedBetHolder;
      View clUncheckedBetHolder = ViewBindings.findChildViewById(rootView, id);
      if (clUncheckedBetHolder == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivOddChangeIndicator;
      ImageView ivOddChangeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivOddChangeIndicator == null) {
        break missingId;
      }

      // Lookups are independent of one another; the order only decides which missing ID is
      // reported when several are absent at once.
      id = R.id.layoutStakeHolder;
      LinearLayout layoutStakeHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutStakeHolder == null) {
        break missingId;
      }

      id = R.id.matchScoreContainer;
      ConstraintLayout matchScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreContainer == null) {
        break missingId;
      }

      id = R.id.matchTeamsContainer;
      LinearLayout matchTeamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamsContainer == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      TextView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.rlCheckboxHolder;
      RelativeLayout rlCheckboxHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckboxHolder == null) {
        break missingId;
      }

      id = R.id.rlClearBetHolder;
      RelativeLayout rlClearBetHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlClearBetHolder == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters, which keeps the final call
      // easy to check against the field list.
      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.team1ServerIndicator;
      View team1ServerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (team1ServerIndicator == null) {
        break missingId;
      }

      id = R.id.team2ServerIndicator;
      View team2ServerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (team2ServerIndicator == null) {
        break missingId;
      }

      id = R.id.tvBetFix;
      TextView tvBetFix = ViewBindings.findChildViewById(rootView, id);
      if (tvBetFix == null) {
        break missingId;
      }

      id = R.id.tvBetName;
      TextView tvBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvBetOutcomeName;
      TextView tvBetOutcomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOutcomeName == null) {
        break missingId;
      }

      id = R.id.tvBetStake;
      TextView tvBetStake = ViewBindings.findChildViewById(rootView, id);
      if (tvBetStake == null) {
        break missingId;
      }

      id = R.id.tvClearBet;
      TextView tvClearBet = ViewBindings.findChildViewById(rootView, id);
      if (tvClearBet == null) {
        break missingId;
      }

      // Example: if the layout lacked tvMatchPeriodTime, every lookup from barrier through
      // tvClearBet would succeed, id would be set to R.id.tvMatchPeriodTime, the check would break
      // out, and the exception message would end with "id/tvMatchPeriodTime".
      id = R.id.tvMatchPeriodTime;
      TextView tvMatchPeriodTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPeriodTime == null) {
        break missingId;
      }

      id = R.id.tvMatchTeam1Name;
      TextView tvMatchTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTeam1Name == null) {
        break missingId;
      }

      id = R.id.tvMatchTeam2Name;
      TextView tvMatchTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTeam2Name == null) {
        break missingId;
      }

      id = R.id.tvOldOutcomeOdd;
      TextView tvOldOutcomeOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOldOutcomeOdd == null) {
        break missingId;
      }

      id = R.id.tvOutcomeOdd;
      TextView tvOutcomeOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeOdd == null) {
        break missingId;
      }

      id = R.id.tvTeam1MainScore;
      TextView tvTeam1MainScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1MainScore == null) {
        break missingId;
      }

      id = R.id.tvTeam1Score1;
      TextView tvTeam1Score1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Score1 == null) {
        break missingId;
      }

      id = R.id.tvTeam1Score2;
      TextView tvTeam1Score2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Score2 == null) {
        break missingId;
      }

      id = R.id.tvTeam2MainScore;
      TextView tvTeam2MainScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2MainScore == null) {
        break missingId;
      }

      id = R.id.tvTeam2Score1;
      TextView tvTeam2Score1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Score1 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-four required views were found and
      // are non-null.
      id = R.id.tvTeam2Score2;
      TextView tvTeam2Score2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Score2 == null) {
        break missingId;
      }

      // The cast is unchecked until runtime; it is the only step that depends on the type of
      // rootView itself and not on its children.
      return new LiveBetslipBetItemBinding((ConstraintLayout) rootView, barrier, betOutcomeCheckbox,
          clActionButtonHolder, clLockHolder, clMatchInfoHolder, clOutcomeInfoHolder,
          clUncheckedBetHolder, constraintLayout, ivOddChangeIndicator, layoutStakeHolder,
          matchScoreContainer, matchTeamsContainer, notificationIcon, rlCheckboxHolder,
          rlClearBetHolder, space2, team1ServerIndicator, team2ServerIndicator, tvBetFix, tvBetName,
          tvBetOutcomeName, tvBetStake, tvClearBet, tvMatchPeriodTime, tvMatchTeam1Name,
          tvMatchTeam2Name, tvOldOutcomeOdd, tvOutcomeOdd, tvTeam1MainScore, tvTeam1Score1,
          tvTeam1Score2, tvTeam2MainScore, tvTeam2Score1, tvTeam2Score2);
    }
    // getResourceName returns the full package:type/entry name; id is always one of the R.id
    // constants above, so the lookup itself should resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch it see the missing
    // resource name in the message; nothing is logged or retried here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
