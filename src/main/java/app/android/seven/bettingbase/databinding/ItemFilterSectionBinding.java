/*
 * Wraps the item_filter_section layout, whose root is itself a RecyclerView, so bind performs no
 * child lookups. inflate creates the view and passes it to bind, which checks for null and casts.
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

public final class ItemFilterSectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, since the layout consists of the RecyclerView alone.
   */
  @NonNull
  public final RecyclerView filterList;

  private ItemFilterSectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView filterList) {
    this.rootView = rootView;
    this.filterList = filterList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSectionBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the parameter name, despite the
    // non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView.
    RecyclerView filterList = (RecyclerView) rootView;

    return new ItemFilterSectionBinding((RecyclerView) rootView, filterList);
  }
}
