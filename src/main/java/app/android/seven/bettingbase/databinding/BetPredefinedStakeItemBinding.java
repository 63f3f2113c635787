/*
 * Wraps the bet_predefined_stake_item layout, whose root is a RecyclerView exposed both as
 * getRoot() and as betPredefinedStakeList. Both inflate overloads route to bind, so a view
 * inflated elsewhere can be wrapped by calling bind alone.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.android.seven.bettingbase.R;

public final class BetPredefinedStakeItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView betPredefinedStakeList;

  private BetPredefinedStakeItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView betPredefinedStakeList) {
    this.rootView = rootView;
    this.betPredefinedStakeList = betPredefinedStakeList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BetPredefinedStakeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetPredefinedStakeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent;
    // addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bet_predefined_stake_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetPredefinedStakeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done because the root is the list, so the binding holds one view twice and
    // throws ClassCastException when the root is not a RecyclerView.
    RecyclerView betPredefinedStakeList = (RecyclerView) rootView;

    return new BetPredefinedStakeItemBinding((RecyclerView) rootView, betPredefinedStakeList);
  }
}
