/*
 * Inflates or wraps the unverified player content layout, whose root LinearLayout doubles as the
 * holder field. bind looks up only the verify button by id and throws a NullPointerException
 * naming that id if it is absent. So getRoot() and llUnverifiedPlayerHolder return the same
 * object.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class UnverifiedPlayerInfoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerifyUser;

  @NonNull
  public final LinearLayout llUnverifiedPlayerHolder;

  private UnverifiedPlayerInfoContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerifyUser, @NonNull LinearLayout llUnverifiedPlayerHolder) {
    this.rootView = rootView;
    this.btnVerifyUser = btnVerifyUser;
    this.llUnverifiedPlayerHolder = llUnverifiedPlayerHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnverifiedPlayerInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnverifiedPlayerInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is a separate step, so the root is added
    // once at most.
    View root = inflater.inflate(R.layout.unverified_player_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnverifiedPlayerInfoContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnVerifyUser;
      // This is the only child lookup. A null result goes to the error path with id still naming
      // the button.
      Button btnVerifyUser = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyUser == null) {
        break missingId;
      }

      // No lookup is needed because the holder is the root itself. A root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout llUnverifiedPlayerHolder = (LinearLayout) rootView;

      return new UnverifiedPlayerInfoContentBinding((LinearLayout) rootView, btnVerifyUser,
          llUnverifiedPlayerHolder);
    }
    // Since only one lookup can fail, the message always names the verify button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
