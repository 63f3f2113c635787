/*
 * Binds the activity_sport_notifications layout: a LinearLayout root holding a ComposeView and the
 * tbSportNotifications toolbar. Either inflate overload builds the views and calls bind. bind
 * finds composeView and then the toolbar, and creates an instance only if both exist. Otherwise it
 * throws a NullPointerException with the missing id's resource name.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

public final class ActivitySportNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ComposeView from the layout, exposed directly with no nested binding.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar tbSportNotifications;

  private ActivitySportNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull Toolbar tbSportNotifications) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.tbSportNotifications = tbSportNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored by the constructor.
    return rootView;
  }

  @NonNull
  public static ActivitySportNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created without a container and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned View is the layout root expected by bind.
    View root = inflater.inflate(R.layout.activity_sport_notifications, parent, false);
    if (attachToParent) {
      // The parent must be non-null when the flag is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If composeView exists but the toolbar does not, id ends as
    // R.id.tbSportNotifications and that name appears in the message.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.tbSportNotifications;
      // Assigning to Toolbar casts the result, so a different view type under this id throws
      // ClassCastException.
      Toolbar tbSportNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tbSportNotifications == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here.
      return new ActivitySportNotificationsBinding((LinearLayout) rootView, composeView,
          tbSportNotifications);
    }
    // Only the error path resolves the id to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
