/*
 * Binds the fragment_live_event_view layout to typed fields, so callers reach its views without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which end in bind, or passes an already inflated root to bind directly. bind looks up every
 * required id below the root in a fixed order and wraps the four included sub-layouts in their own
 * binding objects. It then hands everything to the private constructor, which stores each result
 * in a final field. The first id that cannot be found stops binding with a NullPointerException
 * that names that id.
 */
package app.android.seven.liveeventview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bettingbase.databinding.BetAssistBinding;
import app.android.seven.bettingbase.databinding.WebVisualizationBinding;
import app.android.seven.liveeventview.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds one public final field per required view, each set once in the private constructor.
 * Callers read the views directly but cannot swap one out after binding.
 */
public final class FragmentLiveEventViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * root it receives to CoordinatorLayout, so the layout's root element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Both barriers are looked up like any other required view, so removing either from the layout
   * makes bind throw even if no code reads this field.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView categoryFlagTime;

  @NonNull
  public final ConstraintLayout clCompactHeaderMatch;

  @NonNull
  public final ConstraintLayout clHeaderMatch;

  @NonNull
  public final ConstraintLayout clTeamNameHolder1;

  @NonNull
  public final ConstraintLayout clTeamNameHolder2;

  @NonNull
  public final MaterialCardView compactPlayerContainer;

  @NonNull
  public final LinearLayout compactScore;

  @NonNull
  public final LinearLayout holderHeaderMatch;

  /**
   * Holds a nested binding rather than a View. bind finds the included root and wraps it with
   * BetAssistBinding.bind, so the include's own views are reached through this object.
   */
  @NonNull
  public final BetAssistBinding iBetAssist;

  /**
   * StreamViewBinding is used without an import, so it lives in this same databinding package.
   * bind builds it the same way as iBetAssist.
   */
  @NonNull
  public final StreamViewBinding iCompactStreamHolder;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final LinearLayout llExtraResultInfoHolder;

  @NonNull
  public final LinearLayout llMatchInfoHolder;

  @NonNull
  public final LinearLayout llTournamentDropdown;

  @NonNull
  public final RelativeLayout rlNavHolder;

  /**
   * Only the view is bound here. This class sets no adapter or layout manager on it, so whoever
   * owns the binding must attach them.
   */
  @NonNull
  public final RecyclerView rvMainList;

  @NonNull
  public final TextView tvArrowDown;

  @NonNull
  public final TextView tvCardScore;

  @NonNull
  public final TextView tvCardSeparator;

  @NonNull
  public final TextView tvCompactScore1;

  @NonNull
  public final TextView tvCompactScore2;

  @NonNull
  public final TextView tvCompactTeam1Name;

  @NonNull
  public final TextView tvCompactTeam2Name;

  @NonNull
  public final TextView tvCornerIcon;

  @NonNull
  public final TextView tvCornerScore;

  @NonNull
  public final TextView tvCornerSeparator;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvLongResult;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvRedCard1;

  @NonNull
  public final TextView tvRedCard2;

  @NonNull
  public final TextView tvResult;

  /**
   * tvScore1 through tvScore6 each have two numbered siblings, such as tvScore11 and tvScore12.
   * All eighteen, plus tvScoreR1 and tvScoreR2, are required by bind.
   */
  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore11;

  @NonNull
  public final TextView tvScore12;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore21;

  @NonNull
  public final TextView tvScore22;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvScore31;

  @NonNull
  public final TextView tvScore32;

  @NonNull
  public final TextView tvScore4;

  @NonNull
  public final TextView tvScore41;

  @NonNull
  public final TextView tvScore42;

  @NonNull
  public final TextView tvScore5;

  @NonNull
  public final TextView tvScore51;

  @NonNull
  public final TextView tvScore52;

  @NonNull
  public final TextView tvScore6;

  @NonNull
  public final TextView tvScore61;

  @NonNull
  public final TextView tvScore62;

  @NonNull
  public final TextView tvScoreR1;

  @NonNull
  public final TextView tvScoreR2;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvSportIcon;

  @NonNull
  public final TextView tvStatistic;

  @NonNull
  public final TextView tvStream;

  @NonNull
  public final TextView tvTeam1Name;

  @NonNull
  public final TextView tvTeam2Name;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTournamentDropdown;

  @NonNull
  public final TextView tvTournamentName;

  @NonNull
  public final TextView tvVisualization;

  @NonNull
  public final TextView tvYellowCard;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind. Only its presence
   * is checked.
   */
  @NonNull
  public final View vCompactIndicator1;

  @NonNull
  public final View vCompactIndicator2;

  @NonNull
  public final View vIndicator1;

  @NonNull
  public final View vIndicator2;

  /**
   * visualizationHolder and visualizationHolderCompact share a binding type but are separate
   * instances. Each wraps a different include root found by its own id.
   */
  @NonNull
  public final WebVisualizationBinding visualizationHolder;

  @NonNull
  public final WebVisualizationBinding visualizationHolderCompact;

  /**
   * Private, so bind is the only way to get an instance. It only stores views that bind has
   * already found.
   */
  private FragmentLiveEventViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull ImageView categoryFlagTime,
      @NonNull ConstraintLayout clCompactHeaderMatch, @NonNull ConstraintLayout clHeaderMatch,
      @NonNull ConstraintLayout clTeamNameHolder1, @NonNull ConstraintLayout clTeamNameHolder2,
      @NonNull MaterialCardView compactPlayerContainer, @NonNull LinearLayout compactScore,
      @NonNull LinearLayout holderHeaderMatch, @NonNull BetAssistBinding iBetAssist,
      @NonNull StreamViewBinding iCompactStreamHolder, @NonNull ImageView ivBackArrow,
      @NonNull LinearLayout llExtraResultInfoHolder, @NonNull LinearLayout llMatchInfoHolder,
      @NonNull LinearLayout llTournamentDropdown, @NonNull RelativeLayout rlNavHolder,
      @NonNull RecyclerView rvMainList, @NonNull TextView tvArrowDown,
      @NonNull TextView tvCardScore, @NonNull TextView tvCardSeparator,
      @NonNull TextView tvCompactScore1, @NonNull TextView tvCompactScore2,
      @NonNull TextView tvCompactTeam1Name, @NonNull TextView tvCompactTeam2Name,
      @NonNull TextView tvCornerIcon, @NonNull TextView tvCornerScore,
      @NonNull TextView tvCornerSeparator, @NonNull TextView tvFavorite,
      @NonNull TextView tvLongResult, @NonNull TextView tvNotifications, @NonNull TextView tvRedCard1,
      @NonNull TextView tvRedCard2, @NonNull TextView tvResult, @NonNull TextView tvScore1,
      @NonNull TextView tvScore11, @NonNull TextView tvScore12, @NonNull TextView tvScore2,
      @NonNull TextView tvScore21, @NonNull TextView tvScore22, @NonNull TextView tvScore3,
      @NonNull TextView tvScore31, @NonNull TextView tvScore32, @NonNull TextView tvScore4,
      @NonNull TextView tvScore41, @NonNull TextView tvScore42, @NonNull TextView tvScore5,
      @NonNull TextView tvScore51, @NonNull TextView tvScore52, @NonNull TextView tvScore6,
      @NonNull TextView tvScore61, @NonNull TextView tvScore62, @NonNull TextView tvScoreR1,
      @NonNull TextView tvScoreR2, @NonNull TextView tvShowMore, @NonNull TextView tvSportIcon,
      @NonNull TextView tvStatistic, @NonNull TextView tvStream, @NonNull TextView tvTeam1Name,
      @NonNull TextView tvTeam2Name, @NonNull TextView tvTime,
      @NonNull TextView tvTournamentDropdown, @NonNull TextView tvTournamentName,
      @NonNull TextView tvVisualization, @NonNull TextView tvYellowCard,
      @NonNull View vCompactIndicator1, @NonNull View vCompactIndicator2, @NonNull View vIndicator1,
      @NonNull View vIndicator2, @NonNull WebVisualizationBinding visualizationHolder,
      @NonNull WebVisualizationBinding visualizationHolderCompact) {
    // Plain field stores with no side effects. Their order carries no meaning, but each parameter
    // must go to the field of the same name, since many of them share the TextView type and a swap
    // would still compile.
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.categoryFlagTime = categoryFlagTime;
    this.clCompactHeaderMatch = clCompactHeaderMatch;
    this.clHeaderMatch = clHeaderMatch;
    this.clTeamNameHolder1 = clTeamNameHolder1;
    this.clTeamNameHolder2 = clTeamNameHolder2;
    this.compactPlayerContainer = compactPlayerContainer;
    this.compactScore = compactScore;
    this.holderHeaderMatch = holderHeaderMatch;
    this.iBetAssist = iBetAssist;
    this.iCompactStreamHolder = iCompactStreamHolder;
    this.ivBackArrow = ivBackArrow;
    this.llExtraResultInfoHolder = llExtraResultInfoHolder;
    this.llMatchInfoHolder = llMatchInfoHolder;
    this.llTournamentDropdown = llTournamentDropdown;
    this.rlNavHolder = rlNavHolder;
    this.rvMainList = rvMainList;
    this.tvArrowDown = tvArrowDown;
    this.tvCardScore = tvCardScore;
    this.tvCardSeparator = tvCardSeparator;
    this.tvCompactScore1 = tvCompactScore1;
    this.tvCompactScore2 = tvCompactScore2;
    this.tvCompactTeam1Name = tvCompactTeam1Name;
    this.tvCompactTeam2Name = tvCompactTeam2Name;
    this.tvCornerIcon = tvCornerIcon;
    this.tvCornerScore = tvCornerScore;
    this.tvCornerSeparator = tvCornerSeparator;
    this.tvFavorite = tvFavorite;
    this.tvLongResult = tvLongResult;
    this.tvNotifications = tvNotifications;
    this.tvRedCard1 = tvRedCard1;
    this.tvRedCard2 = tvRedCard2;
    this.tvResult = tvResult;
    this.tvScore1 = tvScore1;
    this.tvScore11 = tvScore11;
    this.tvScore12 = tvScore12;
    this.tvScore2 = tvScore2;
    this.tvScore21 = tvScore21;
    this.tvScore22 = tvScore22;
    this.tvScore3 = tvScore3;
    this.tvScore31 = tvScore31;
    this.tvScore32 = tvScore32;
    this.tvScore4 = tvScore4;
    this.tvScore41 = tvScore41;
    this.tvScore42 = tvScore42;
    this.tvScore5 = tvScore5;
    this.tvScore51 = tvScore51;
    this.tvScore52 = tvScore52;
    this.tvScore6 = tvScore6;
    this.tvScore61 = tvScore61;
    this.tvScore62 = tvScore62;
    this.tvScoreR1 = tvScoreR1;
    this.tvScoreR2 = tvScoreR2;
    this.tvShowMore = tvShowMore;
    this.tvSportIcon = tvSportIcon;
    this.tvStatistic = tvStatistic;
    this.tvStream = tvStream;
    this.tvTeam1Name = tvTeam1Name;
    this.tvTeam2Name = tvTeam2Name;
    this.tvTime = tvTime;
    this.tvTournamentDropdown = tvTournamentDropdown;
    this.tvTournamentName = tvTournamentName;
    this.tvVisualization = tvVisualization;
    this.tvYellowCard = tvYellowCard;
    this.vCompactIndicator1 = vCompactIndicator1;
    this.vCompactIndicator2 = vCompactIndicator2;
    this.vIndicator1 = vIndicator1;
    this.vIndicator2 = vIndicator2;
    this.visualizationHolder = visualizationHolder;
    this.visualizationHolderCompact = visualizationHolderCompact;
  }

  /**
   * Returns the same root view that was passed to bind, typed as CoordinatorLayout. Callers use it
   * to add the layout to a hierarchy or to hand it back as a fragment's view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached.
   * The caller must attach it.
   */
  @NonNull
  public static FragmentLiveEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the layout's own root, and bind needs that root. A given parent still supplies the layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_live_event_view, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent as true requires a
    // non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the views are already inside the parent when bind
    // looks them up.
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_live_event_view, not only one produced by inflate. The
   * root must be a CoordinatorLayout and must contain every id looked up below, or bind throws.
   */
  @NonNull
  public static FragmentLiveEventViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block is a jump target. Every break leaves the block and lands at the
    // resource-name lookup after it, so the return at the end of the block runs only when all
    // lookups succeed.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if barrier1 is found but barrier2 is not, id equals R.id.barrier2 at the break,
      // and the exception message ends with that id's resource name.
      id = R.id.barrier1;
      // findChildViewById takes its return type from the local's declared type. A view with the
      // right id but a different class fails the implicit cast with ClassCastException instead of
      // reaching the null check.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so the id must be referenced
      // by its own spelling. The same split holds for ll_tournament_dropdown and
      // tv_tournament_dropdown.
      id = R.id.category_flag_time;
      ImageView categoryFlagTime = ViewBindings.findChildViewById(rootView, id);
      if (categoryFlagTime == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order, not the order of views in the layout.
      // The id reported as missing is the first missing one in this sequence.
      id = R.id.clCompactHeaderMatch;
      ConstraintLayout clCompactHeaderMatch = ViewBindings.findChildViewById(rootView, id);
      if (clCompactHeaderMatch == null) {
        break missingId;
      }

      id = R.id.clHeaderMatch;
      ConstraintLayout clHeaderMatch = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderMatch == null) {
        break missingId;
      }

      id = R.id.clTeamNameHolder1;
      ConstraintLayout clTeamNameHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (clTeamNameHolder1 == null) {
        break missingId;
      }

      id = R.id.clTeamNameHolder2;
      ConstraintLayout clTeamNameHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (clTeamNameHolder2 == null) {
        break missingId;
      }

      id = R.id.compactPlayerContainer;
      MaterialCardView compactPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (compactPlayerContainer == null) {
        break missingId;
      }

      id = R.id.compactScore;
      LinearLayout compactScore = ViewBindings.findChildViewById(rootView, id);
      if (compactScore == null) {
        break missingId;
      }

      id = R.id.holderHeaderMatch;
      LinearLayout holderHeaderMatch = ViewBindings.findChildViewById(rootView, id);
      if (holderHeaderMatch == null) {
        break missingId;
      }

      // Included layouts are found as a plain View and then wrapped. Only a missing include root
      // triggers the break here; whatever BetAssistBinding.bind does with the views inside that
      // root happens in that call, not in this block.
      id = R.id.iBetAssist;
      View iBetAssist = ViewBindings.findChildViewById(rootView, id);
      if (iBetAssist == null) {
        break missingId;
      }
      BetAssistBinding binding_iBetAssist = BetAssistBinding.bind(iBetAssist);

      // Same two-step pattern as iBetAssist: find the include root, then build its binding before
      // moving on to the next lookup.
      id = R.id.iCompactStreamHolder;
      View iCompactStreamHolder = ViewBindings.findChildViewById(rootView, id);
      if (iCompactStreamHolder == null) {
        break missingId;
      }
      StreamViewBinding binding_iCompactStreamHolder = StreamViewBinding.bind(iCompactStreamHolder);

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.llExtraResultInfoHolder;
      LinearLayout llExtraResultInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (llExtraResultInfoHolder == null) {
        break missingId;
      }

      id = R.id.llMatchInfoHolder;
      LinearLayout llMatchInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (llMatchInfoHolder == null) {
        break missingId;
      }

      id = R.id.ll_tournament_dropdown;
      LinearLayout llTournamentDropdown = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentDropdown == null) {
        break missingId;
      }

      id = R.id.rlNavHolder;
      RelativeLayout rlNavHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlNavHolder == null) {
        break missingId;
      }

      id = R.id.rvMainList;
      RecyclerView rvMainList = ViewBindings.findChildViewById(rootView, id);
      if (rvMainList == null) {
        break missingId;
      }

      id = R.id.tvArrowDown;
      // TextView lookups make up most of this method. Each needs the view with that id to be a
      // TextView or a subclass, or the implicit cast fails before the null check.
      TextView tvArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowDown == null) {
        break missingId;
      }

      id = R.id.tvCardScore;
      TextView tvCardScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCardScore == null) {
        break missingId;
      }

      id = R.id.tvCardSeparator;
      TextView tvCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSeparator == null) {
        break missingId;
      }

      id = R.id.tvCompactScore1;
      TextView tvCompactScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompactScore1 == null) {
        break missingId;
      }

      id = R.id.tvCompactScore2;
      TextView tvCompactScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompactScore2 == null) {
        break missingId;
      }

      id = R.id.tvCompactTeam1Name;
      TextView tvCompactTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvCompactTeam1Name == null) {
        break missingId;
      }

      id = R.id.tvCompactTeam2Name;
      TextView tvCompactTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvCompactTeam2Name == null) {
        break missingId;
      }

      id = R.id.tvCornerIcon;
      TextView tvCornerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerIcon == null) {
        break missingId;
      }

      id = R.id.tvCornerScore;
      TextView tvCornerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerScore == null) {
        break missingId;
      }

      id = R.id.tvCornerSeparator;
      TextView tvCornerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerSeparator == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvLongResult;
      TextView tvLongResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLongResult == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tvRedCard1;
      TextView tvRedCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCard1 == null) {
        break missingId;
      }

      id = R.id.tvRedCard2;
      TextView tvRedCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCard2 == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Score ids are checked in field-name order: tvScore1, tvScore11, tvScore12, then tvScore2
      // and so on. So if tvScore12 and tvScore2 are both absent, the message names tvScore12.
      id = R.id.tvScore1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore11;
      TextView tvScore11 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore11 == null) {
        break missingId;
      }

      id = R.id.tvScore12;
      TextView tvScore12 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore12 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tvScore21;
      TextView tvScore21 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore21 == null) {
        break missingId;
      }

      id = R.id.tvScore22;
      TextView tvScore22 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore22 == null) {
        break missingId;
      }

      id = R.id.tvScore3;
      TextView tvScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore3 == null) {
        break missingId;
      }

      id = R.id.tvScore31;
      TextView tvScore31 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore31 == null) {
        break missingId;
      }

      id = R.id.tvScore32;
      TextView tvScore32 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore32 == null) {
        break missingId;
      }

      id = R.id.tvScore4;
      TextView tvScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore4 == null) {
        break missingId;
      }

      id = R.id.tvScore41;
      TextView tvScore41 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore41 == null) {
        break missingId;
      }

      id = R.id.tvScore42;
      TextView tvScore42 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore42 == null) {
        break missingId;
      }

      id = R.id.tvScore5;
      TextView tvScore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore5 == null) {
        break missingId;
      }

      id = R.id.tvScore51;
      TextView tvScore51 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore51 == null) {
        break missingId;
      }

      id = R.id.tvScore52;
      TextView tvScore52 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore52 == null) {
        break missingId;
      }

      id = R.id.tvScore6;
      TextView tvScore6 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore6 == null) {
        break missingId;
      }

      id = R.id.tvScore61;
      TextView tvScore61 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore61 == null) {
        break missingId;
      }

      id = R.id.tvScore62;
      TextView tvScore62 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore62 == null) {
        break missingId;
      }

      // tvScoreR1 and tvScoreR2 come last among the score views and follow the same required-view
      // rule.
      id = R.id.tvScoreR1;
      TextView tvScoreR1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreR1 == null) {
        break missingId;
      }

      id = R.id.tvScoreR2;
      TextView tvScoreR2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreR2 == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tvSportIcon;
      TextView tvSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSportIcon == null) {
        break missingId;
      }

      id = R.id.tvStatistic;
      TextView tvStatistic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistic == null) {
        break missingId;
      }

      id = R.id.tvStream;
      TextView tvStream = ViewBindings.findChildViewById(rootView, id);
      if (tvStream == null) {
        break missingId;
      }

      id = R.id.tvTeam1Name;
      TextView tvTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Name == null) {
        break missingId;
      }

      id = R.id.tvTeam2Name;
      TextView tvTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Name == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A second snake_case id. Its field tvTournamentDropdown sits beside tvTournamentName, and
      // both must be present.
      id = R.id.tv_tournament_dropdown;
      TextView tvTournamentDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentDropdown == null) {
        break missingId;
      }

      id = R.id.tvTournamentName;
      TextView tvTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentName == null) {
        break missingId;
      }

      id = R.id.tvVisualization;
      TextView tvVisualization = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualization == null) {
        break missingId;
      }

      id = R.id.tvYellowCard;
      TextView tvYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowCard == null) {
        break missingId;
      }

      // The four indicator views are kept as plain View, so their checks test presence only, with
      // no class requirement.
      id = R.id.vCompactIndicator1;
      View vCompactIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (vCompactIndicator1 == null) {
        break missingId;
      }

      id = R.id.vCompactIndicator2;
      View vCompactIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (vCompactIndicator2 == null) {
        break missingId;
      }

      id = R.id.vIndicator1;
      View vIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator1 == null) {
        break missingId;
      }

      id = R.id.vIndicator2;
      View vIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator2 == null) {
        break missingId;
      }

      // This include is wrapped in its own WebVisualizationBinding, separate from the compact one
      // below, even though both use the same binding class.
      id = R.id.visualizationHolder;
      View visualizationHolder = ViewBindings.findChildViewById(rootView, id);
      if (visualizationHolder == null) {
        break missingId;
      }
      WebVisualizationBinding binding_visualizationHolder = WebVisualizationBinding.bind(visualizationHolder);

      // Last lookup in the sequence. If only this id is missing, every earlier lookup and wrap has
      // already run before the break.
      id = R.id.visualizationHolderCompact;
      View visualizationHolderCompact = ViewBindings.findChildViewById(rootView, id);
      if (visualizationHolderCompact == null) {
        break missingId;
      }
      WebVisualizationBinding binding_visualizationHolderCompact = WebVisualizationBinding.bind(visualizationHolderCompact);

      // Reached only when every lookup returned non-null. The cast makes a root of any other class
      // throw ClassCastException here, after all lookups passed. Included roots are passed as
      // their bindings, not as the raw views found above.
      return new FragmentLiveEventViewBinding((CoordinatorLayout) rootView, barrier1, barrier2,
          categoryFlagTime, clCompactHeaderMatch, clHeaderMatch, clTeamNameHolder1, clTeamNameHolder2,
          compactPlayerContainer, compactScore, holderHeaderMatch, binding_iBetAssist,
          binding_iCompactStreamHolder, ivBackArrow, llExtraResultInfoHolder, llMatchInfoHolder,
          llTournamentDropdown, rlNavHolder, rvMainList, tvArrowDown, tvCardScore, tvCardSeparator,
          tvCompactScore1, tvCompactScore2, tvCompactTeam1Name, tvCompactTeam2Name, tvCornerIcon,
          tvCornerScore, tvCornerSeparator, tvFavorite, tvLongResult, tvNotifications, tvRedCard1,
          tvRedCard2, tvResult, tvScore1, tvScore11, tvScore12, tvScore2, tvScore21, tvScore22,
          tvScore3, tvScore31, tvScore32, tvScore4, tvScore41, tvScore42, tvScore5, tvScore51,
          tvScore52, tvScore6, tvScore61, tvScore62, tvScoreR1, tvScoreR2, tvShowMore, tvSportIcon,
          tvStatistic, tvStream, tvTeam1Name, tvTeam2Name, tvTime, tvTournamentDropdown,
          tvTournamentName, tvVisualization, tvYellowCard, vCompactIndicator1, vCompactIndicator2,
          vIndicator1, vIndicator2, binding_visualizationHolder, binding_visualizationHolderCompact);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message names
    // the missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this exception, so it reaches the caller of bind or inflate and
    // stops the screen from binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
