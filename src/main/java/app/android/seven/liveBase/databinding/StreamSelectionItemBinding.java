/*
 * Binds the stream_selection_item layout's checkbox and two text views to typed fields. inflate
 * creates the layout and passes its root to bind. bind looks up each view by ID and either builds
 * the binding or throws, naming the first ID it could not find.
 */
package app.android.seven.liveBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.R;

public final class StreamSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxStreamSelection;

  @NonNull
  public final TextView tvSportMatchIcon;

  @NonNull
  public final TextView tvStreamMatchLabel;

  /**
   * Private; bind is the only path that constructs an instance, and it does so only after every
   * view is found.
   */
  private StreamSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxStreamSelection, @NonNull TextView tvSportMatchIcon,
      @NonNull TextView tvStreamMatchLabel) {
    this.rootView = rootView;
    this.checkboxStreamSelection = checkboxStreamSelection;
    this.tvSportMatchIcon = tvSportMatchIcon;
    this.tvStreamMatchLabel = tvStreamMatchLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; when attaching is
    // asked for, addView does it next.
    View root = inflater.inflate(R.layout.stream_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamSelectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names
      // checkboxStreamSelection before the others.
      id = R.id.checkboxStreamSelection;
      CheckBox checkboxStreamSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkboxStreamSelection == null) {
        break missingId;
      }

      id = R.id.tvSportMatchIcon;
      TextView tvSportMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSportMatchIcon == null) {
        break missingId;
      }

      id = R.id.tvStreamMatchLabel;
      TextView tvStreamMatchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamMatchLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new StreamSelectionItemBinding((ConstraintLayout) rootView, checkboxStreamSelection,
          tvSportMatchIcon, tvStreamMatchLabel);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
