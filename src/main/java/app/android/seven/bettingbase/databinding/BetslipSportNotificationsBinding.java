/*
 * Exposes the betslip_sport_notifications layout's LinearLayout root and three children, an
 * ImageView, a TextView and a Switch. bind looks each child up by id in declaration order and
 * stops at the first absent one, throwing NullPointerException with that id's resource name. The
 * constructor runs only when all three are found, so no instance holds a null child.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bettingbase.R;

public final class BetslipSportNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sportNotificationsInfoIcon;

  @NonNull
  public final TextView sportNotificationsLabel;

  @NonNull
  public final Switch sportNotificationsToggle;

  private BetslipSportNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sportNotificationsInfoIcon, @NonNull TextView sportNotificationsLabel,
      @NonNull Switch sportNotificationsToggle) {
    this.rootView = rootView;
    this.sportNotificationsInfoIcon = sportNotificationsInfoIcon;
    this.sportNotificationsLabel = sportNotificationsLabel;
    this.sportNotificationsToggle = sportNotificationsToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipSportNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipSportNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation; attaching is done next, only when asked, and
    // a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.betslip_sport_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipSportNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view not found; with
      // the label and toggle both absent the message names only the label, since the toggle is
      // never searched.
      id = R.id.sportNotificationsInfoIcon;
      ImageView sportNotificationsInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportNotificationsInfoIcon == null) {
        break missingId;
      }

      id = R.id.sportNotificationsLabel;
      TextView sportNotificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sportNotificationsLabel == null) {
        break missingId;
      }

      id = R.id.sportNotificationsToggle;
      Switch sportNotificationsToggle = ViewBindings.findChildViewById(rootView, id);
      if (sportNotificationsToggle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of the wrong class shows up as
      // ClassCastException rather than the missing-view message.
      return new BetslipSportNotificationsBinding((LinearLayout) rootView,
          sportNotificationsInfoIcon, sportNotificationsLabel, sportNotificationsToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
