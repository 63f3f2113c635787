/*
 * Binds the warning_layout, a LinearLayout holding the TextView tvWarningMessage, to typed fields.
 * Besides standalone inflation, StreamItemBinding.bind calls bind here on the view of its included
 * warning layout. A missing tvWarningMessage there therefore fails with this file's exception,
 * before the rest of the stream item is checked.
 */
package app.android.seven.liveBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.R;

public final class WarningLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWarningMessage;

  private WarningLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWarningMessage) {
    this.rootView = rootView;
    this.tvWarningMessage = tvWarningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent, if any, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds its ID.
    int id;
    missingId: {
      id = R.id.tvWarningMessage;
      TextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new WarningLayoutBinding((LinearLayout) rootView, tvWarningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
