/*
 * Binds the bet_filter_holder layout, whose root is itself a RecyclerView, so rvBetFilter and
 * getRoot() name the same view. inflate builds the tree and hands it to bind, which only checks
 * for null and casts.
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

public final class BetFilterHolderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBetFilter;

  private BetFilterHolderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBetFilter) {
    this.rootView = rootView;
    this.rvBetFilter = rvBetFilter;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BetFilterHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetFilterHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_filter_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetFilterHolderBinding bind(@NonNull View rootView) {
    // Nothing is searched by id here; a null root fails at once with the message "rootView", and a
    // root of another class fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvBetFilter = (RecyclerView) rootView;

    return new BetFilterHolderBinding((RecyclerView) rootView, rvBetFilter);
  }
}
