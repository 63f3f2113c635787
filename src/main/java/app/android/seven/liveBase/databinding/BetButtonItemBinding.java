/*
 * Gives typed access to the tvMinus, tvOdd and tvPlus TextViews of the bet_button_item layout,
 * whose root is a ConstraintLayout. inflate creates the view tree and hands it to bind. bind looks
 * up each child by id and throws NullPointerException naming the first id it cannot find.
 */
package app.android.seven.liveBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.R;

public final class BetButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final TextView tvPlus;

  private BetButtonItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMinus,
      @NonNull TextView tvOdd, @NonNull TextView tvPlus) {
    this.rootView = rootView;
    this.tvMinus = tvMinus;
    this.tvOdd = tvOdd;
    this.tvPlus = tvPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, then adds the
   * view itself when attachToParent is true; parent must be non-null in that case or addView
   * throws.
   */
  @NonNull
  public static BetButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetButtonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first missing view for the error message.
    missingId: {
      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvOdd;
      TextView tvOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BetButtonItemBinding((ConstraintLayout) rootView, tvMinus, tvOdd, tvPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
