/*
 * Binds the snackbar layout that carries a close action, holding its divider line, close, icon and
 * message views. Inflate produces the root and passes it to bind. bind looks up four children by
 * id under the root and reuses the root itself as snackbarHolder. The binding exists only when
 * every lookup succeeds; otherwise an exception names the first missing id.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class SnackbarWithActionBinding implements ViewBinding {
  /**
   * Same object as snackbarHolder: both refer to the layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * Bound to the root view itself, not to a child, so it is never searched for.
   */
  @NonNull
  public final ConstraintLayout snackbarHolder;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMessage;

  private SnackbarWithActionBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout snackbarHolder, @NonNull TextView tvClose, @NonNull TextView tvIcon,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.line = line;
    this.snackbarHolder = snackbarHolder;
    this.tvClose = tvClose;
    this.tvIcon = tvIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens below only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.snackbar_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarWithActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, leaving id pointing at that view. If
    // line is found but tvClose is not, tvIcon and tvMessage are never searched and the error
    // names tvClose.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so it needs no null check; it throws if the root is not
      // a ConstraintLayout.
      ConstraintLayout snackbarHolder = (ConstraintLayout) rootView;

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new SnackbarWithActionBinding((ConstraintLayout) rootView, line, snackbarHolder,
          tvClose, tvIcon, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
