/*
 * Binds the activity_live_stream layout to typed fields: a PlayerView, text and image views, two
 * container layouts and three bet buttons under a ConstraintLayout root. The inflate overloads
 * create the view tree and pass it to bind, which resolves each child by id in declaration order.
 * For the three bet buttons, bind wraps the found view in a nested BetButtonItemBinding. The
 * binding is built only when all eleven lookups succeed. The first null lookup ends the search and
 * becomes the id named in the thrown NullPointerException.
 */
package app.android.seven.liveeventview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.databinding.BetButtonItemBinding;
import app.android.seven.liveeventview.R;

public final class ActivityLiveStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout betOutcomeContainer;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView exitFullscreen;

  /**
   * The bet button fields hold nested bindings rather than views, so callers reach each button's
   * own children through them.
   */
  @NonNull
  public final BetButtonItemBinding iBetButton1;

  @NonNull
  public final BetButtonItemBinding iBetButton2;

  @NonNull
  public final BetButtonItemBinding iBetButtonX;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final ConstraintLayout overlayContainer;

  @NonNull
  public final ImageView showHideOverlay;

  @NonNull
  public final TextView tvWarningMessage;

  @NonNull
  public final PlayerView vvVideo;

  private ActivityLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout betOutcomeContainer, @NonNull TextView eventName,
      @NonNull ImageView exitFullscreen, @NonNull BetButtonItemBinding iBetButton1,
      @NonNull BetButtonItemBinding iBetButton2, @NonNull BetButtonItemBinding iBetButtonX,
      @NonNull TextView marketName, @NonNull ConstraintLayout overlayContainer,
      @NonNull ImageView showHideOverlay, @NonNull TextView tvWarningMessage,
      @NonNull PlayerView vvVideo) {
    this.rootView = rootView;
    this.betOutcomeContainer = betOutcomeContainer;
    this.eventName = eventName;
    this.exitFullscreen = exitFullscreen;
    this.iBetButton1 = iBetButton1;
    this.iBetButton2 = iBetButton2;
    this.iBetButtonX = iBetButtonX;
    this.marketName = marketName;
    this.overlayContainer = overlayContainer;
    this.showHideOverlay = showHideOverlay;
    this.tvWarningMessage = tvWarningMessage;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only supplies layout parameters; attaching is
    // done below. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStreamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it names the child that was not found.
      id = R.id.betOutcomeContainer;
      LinearLayout betOutcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (betOutcomeContainer == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.exitFullscreen;
      ImageView exitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exitFullscreen == null) {
        break missingId;
      }

      id = R.id.iBetButton1;
      View iBetButton1 = ViewBindings.findChildViewById(rootView, id);
      if (iBetButton1 == null) {
        break missingId;
      }
      // The nested binding is made right after its lookup, before the later children are searched.
      // Any exception from BetButtonItemBinding.bind therefore escapes this method directly rather
      // than through the missing-id message below.
      BetButtonItemBinding binding_iBetButton1 = BetButtonItemBinding.bind(iBetButton1);

      id = R.id.iBetButton2;
      View iBetButton2 = ViewBindings.findChildViewById(rootView, id);
      if (iBetButton2 == null) {
        break missingId;
      }
      BetButtonItemBinding binding_iBetButton2 = BetButtonItemBinding.bind(iBetButton2);

      id = R.id.iBetButtonX;
      View iBetButtonX = ViewBindings.findChildViewById(rootView, id);
      // The X button follows the same lookup-then-bind pattern as buttons 1 and 2, so a missing X
      // view stops the search before marketName is checked.
      if (iBetButtonX == null) {
        break missingId;
      }
      BetButtonItemBinding binding_iBetButtonX = BetButtonItemBinding.bind(iBetButtonX);

      id = R.id.marketName;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      ConstraintLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.showHideOverlay;
      ImageView showHideOverlay = ViewBindings.findChildViewById(rootView, id);
      if (showHideOverlay == null) {
        break missingId;
      }

      id = R.id.tvWarningMessage;
      TextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      id = R.id.vvVideo;
      PlayerView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and the nested bindings, not the raw button
      // views, go into the fields.
      return new ActivityLiveStreamBinding((ConstraintLayout) rootView, betOutcomeContainer,
          eventName, exitFullscreen, binding_iBetButton1, binding_iBetButton2, binding_iBetButtonX,
          marketName, overlayContainer, showHideOverlay, tvWarningMessage, vvVideo);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
