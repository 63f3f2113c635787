/*
 * Wraps the item_filter_item layout, rooted at a FrameLayout, and exposes a MaterialButton and a
 * TextView as fields. Both inflate overloads hand the new root to bind, which looks up the button
 * and then the text by id and throws a NullPointerException naming the first id it cannot find.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bettingbase.R;

import com.google.android.material.button.MaterialButton;

public final class ItemFilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final TextView filterText;

  private ItemFilterItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton filterButton, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only provides layout params, and
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id tried; if filterButton is found but filterText is
    // not, the message names filterText.
    missingId: {
      id = R.id.filterButton;
      // The result type comes from the assignment, so a view with this id that is not a
      // MaterialButton raises ClassCastException here rather than returning null.
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a FrameLayout.
      return new ItemFilterItemBinding((FrameLayout) rootView, filterButton, filterText);
    }
    // The numeric id is turned into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
