/*
 * View binding for the item_spinner_row layout, whose root is a single TextView. bind casts the
 * root, so rootView and tvSpinnerItem are the same object, and no child lookup by ID is done.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.android.seven.base.R;

public final class ItemSpinnerRowBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvSpinnerItem;

  private ItemSpinnerRowBinding(TextView rootView, TextView tvSpinnerItem) {
    this.rootView = rootView;
    this.tvSpinnerItem = tvSpinnerItem;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemSpinnerRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSpinnerRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpinnerRowBinding bind(View rootView) {
    // Casting null would succeed, so this check alone rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; otherwise both fields share
    // this view.
    TextView tvSpinnerItem = (TextView) rootView;

    return new ItemSpinnerRowBinding((TextView) rootView, tvSpinnerItem);
  }
}
