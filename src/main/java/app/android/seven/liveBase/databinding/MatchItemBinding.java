/*
 * Wraps one match_item layout and keeps direct references to its child views, so callers read
 * fields instead of repeating lookups by id. Control enters through inflate, which builds the view
 * tree from R.layout.match_item and hands its root to bind. Callers can also call bind directly
 * with a root that already exists. bind resolves every required id under that root and wraps the
 * three bet-button views in BetButtonItemBinding instances. Only then does it call the private
 * constructor, so any object returned has every field set. The root must be a ConstraintLayout,
 * and it is exposed both through getRoot and as matchContainer.
 */
package app.android.seven.liveBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.R;

/**
 * Instances can't change after construction: the class is final and its constructor private, so
 * bind is the only way to obtain one.
 */
public final class MatchItemBinding implements ViewBinding {
  /**
   * Holds the same object as matchContainer; getRoot returns it with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barriers are ConstraintLayout helper views, but bind resolves them like any other view, so
   * a layout without either id fails in bind.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout clTeamNameHolder1;

  /**
   * The three bet-button fields are nested bindings, not raw views. bind finds each included view
   * by id and wraps it with BetButtonItemBinding.bind, so that view's children are reached through
   * these objects.
   */
  @NonNull
  public final BetButtonItemBinding iBetButton1;

  @NonNull
  public final BetButtonItemBinding iBetButton2;

  @NonNull
  public final BetButtonItemBinding iBetButtonX;

  @NonNull
  public final ImageView imStar;

  @NonNull
  public final LinearLayout llBetHolder;

  @NonNull
  public final LinearLayout llFavTimHolder;

  @NonNull
  public final ConstraintLayout llTeamNameHolder2;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout matchContainer;

  @NonNull
  public final TextView tvBetMessage;

  @NonNull
  public final TextView tvGem1;

  @NonNull
  public final TextView tvGem2;

  @NonNull
  public final TextView tvLiveStreamIndicator;

  @NonNull
  public final TextView tvMatchLocked;

  @NonNull
  public final TextView tvPoints1;

  @NonNull
  public final TextView tvPoints2;

  @NonNull
  public final TextView tvRedCard1;

  @NonNull
  public final TextView tvRedCard2;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvTeamName1;

  @NonNull
  public final TextView tvTeamName2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisualizationIndicator;

  @NonNull
  public final View vIndicator1;

  @NonNull
  public final View vIndicator2;

  /**
   * Private, so no binding can exist with unset fields. The argument order must match the call at
   * the end of bind exactly: many parameters share a type, and a swapped pair would still compile.
   */
  private MatchItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout clTeamNameHolder1,
      @NonNull BetButtonItemBinding iBetButton1, @NonNull BetButtonItemBinding iBetButton2,
      @NonNull BetButtonItemBinding iBetButtonX, @NonNull ImageView imStar,
      @NonNull LinearLayout llBetHolder, @NonNull LinearLayout llFavTimHolder,
      @NonNull ConstraintLayout llTeamNameHolder2, @NonNull ConstraintLayout matchContainer,
      @NonNull TextView tvBetMessage, @NonNull TextView tvGem1, @NonNull TextView tvGem2,
      @NonNull TextView tvLiveStreamIndicator, @NonNull TextView tvMatchLocked,
      @NonNull TextView tvPoints1, @NonNull TextView tvPoints2, @NonNull TextView tvRedCard1,
      @NonNull TextView tvRedCard2, @NonNull TextView tvScore1, @NonNull TextView tvScore2,
      @NonNull TextView tvTeamName1, @NonNull TextView tvTeamName2, @NonNull TextView tvTime,
      @NonNull TextView tvVisualizationIndicator, @NonNull View vIndicator1,
      @NonNull View vIndicator2) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.clTeamNameHolder1 = clTeamNameHolder1;
    this.iBetButton1 = iBetButton1;
    this.iBetButton2 = iBetButton2;
    this.iBetButtonX = iBetButtonX;
    this.imStar = imStar;
    this.llBetHolder = llBetHolder;
    this.llFavTimHolder = llFavTimHolder;
    this.llTeamNameHolder2 = llTeamNameHolder2;
    this.matchContainer = matchContainer;
    this.tvBetMessage = tvBetMessage;
    this.tvGem1 = tvGem1;
    this.tvGem2 = tvGem2;
    this.tvLiveStreamIndicator = tvLiveStreamIndicator;
    this.tvMatchLocked = tvMatchLocked;
    this.tvPoints1 = tvPoints1;
    this.tvPoints2 = tvPoints2;
    this.tvRedCard1 = tvRedCard1;
    this.tvRedCard2 = tvRedCard2;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
    this.tvTime = tvTime;
    this.tvVisualizationIndicator = tvVisualizationIndicator;
    this.vIndicator1 = vIndicator1;
    this.vIndicator2 = vIndicator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout parameters, while attaching
    // is left to the explicit addView below. So attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id about to be checked in id before looking it up. When a lookup
    // returns null, the break leaves id naming exactly that view, and the code after the block
    // turns it into the exception message. Views are checked in the listed order, and only the
    // first missing one is reported.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.clTeamNameHolder1;
      ConstraintLayout clTeamNameHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (clTeamNameHolder1 == null) {
        break missingId;
      }

      id = R.id.iBetButton1;
      View iBetButton1 = ViewBindings.findChildViewById(rootView, id);
      if (iBetButton1 == null) {
        break missingId;
      }
      // Wrapping at once means that any exception from BetButtonItemBinding.bind surfaces before
      // the ids below are checked.
      BetButtonItemBinding binditBetButton1 = BetButtonItemBinding.bind(iBetButton1);

      id = R.id.iBetButton2;
      View iBetButton2 = ViewBindings.findChildViewById(rootView, id);
      if (iBetButton2 == null) {
        break missingId;
      }
      BetButtonItemBinding binditBetButton2 = BetButtonItemBinding.bind(iBetButton2);

      id = R.id.iBetButtonX;
      View iBetButtonX = ViewBindings.findChildViewById(rootView, id);
      if (iBetButtonX == null) {
        break missingId;
      }
      BetButtonItemBinding binditBetButtonX = BetButtonItemBinding.bind(iBetButtonX);

      id = R.id.imStar;
      ImageView imStar = ViewBindings.findChildViewById(rootView, id);
      if (imStar == null) {
        break missingId;
      }

      id = R.id.llBetHolder;
      LinearLayout llBetHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBetHolder == null) {
        break missingId;
      }

      id = R.id.llFavTimHolder;
      LinearLayout llFavTimHolder = ViewBindings.findChildViewById(rootView, id);
      if (llFavTimHolder == null) {
        break missingId;
      }

      id = R.id.llTeamNameHolder2;
      ConstraintLayout llTeamNameHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (llTeamNameHolder2 == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have already succeeded.
      ConstraintLayout matchContainer = (ConstraintLayout) rootView;

      id = R.id.tvBetMessage;
      TextView tvBetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBetMessage == null) {
        break missingId;
      }

      id = R.id.tvGem1;
      TextView tvGem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGem1 == null) {
        break missingId;
      }

      id = R.id.tvGem2;
      TextView tvGem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGem2 == null) {
        break missingId;
      }

      id = R.id.tvLiveStreamIndicator;
      TextView tvLiveStreamIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStreamIndicator == null) {
        break missingId;
      }

      id = R.id.tvMatchLocked;
      TextView tvMatchLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLocked == null) {
        break missingId;
      }

      id = R.id.tvPoints1;
      TextView tvPoints1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints1 == null) {
        break missingId;
      }

      id = R.id.tvPoints2;
      TextView tvPoints2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints2 == null) {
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

      id = R.id.tvScore1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tvTeamName1;
      TextView tvTeamName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName1 == null) {
        break missingId;
      }

      id = R.id.tvTeamName2;
      TextView tvTeamName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVisualizationIndicator;
      TextView tvVisualizationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualizationIndicator == null) {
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

      // Reached only when every lookup above returned non-null; the same root object is passed
      // both as rootView and as matchContainer.
      return new MatchItemBinding((ConstraintLayout) rootView, barrier1, barrier2,
          clTeamNameHolder1, binditBetButton1, binditBetButton2, binditBetButtonX, imStar,
          llBetHolder, llFavTimHolder, llTeamNameHolder2, matchContainer, tvBetMessage, tvGem1,
          tvGem2, tvLiveStreamIndicator, tvMatchLocked, tvPoints1, tvPoints2, tvRedCard1,
          tvRedCard2, tvScore1, tvScore2, tvTeamName1, tvTeamName2, tvTime,
          tvVisualizationIndicator, vIndicator1, vIndicator2);
    }
    // getResourceName returns a name of the form package:id/entry, for example ending in
    // id/tvScore1 if that view were absent. The message therefore names the view rather than
    // showing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
