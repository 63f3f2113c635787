/*
 * Wraps the predefined_stake_item_holder layout, whose root is itself a Button, so bind does no
 * child lookups. inflate creates the view and passes it to bind, which checks for null and casts.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.seven.bettingbase.R;

public final class PredefinedStakeItemHolderBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * The same object as rootView, since the Button is the whole layout.
   */
  @NonNull
  public final Button predefinedStake;

  private PredefinedStakeItemHolderBinding(@NonNull Button rootView,
      @NonNull Button predefinedStake) {
    this.rootView = rootView;
    this.predefinedStake = predefinedStake;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static PredefinedStakeItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredefinedStakeItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.predefined_stake_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredefinedStakeItemHolderBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the parameter name, despite the
    // non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a Button or a subclass of one.
    Button predefinedStake = (Button) rootView;

    return new PredefinedStakeItemHolderBinding((Button) rootView, predefinedStake);
  }
}
