/*
 * View binding for the item_checkbox layout, whose root view is the checkbox itself. inflate
 * creates that single view and bind casts it, so rootView and checkbox refer to the same object.
 * No child lookup by ID is done.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import app.android.seven.base.R;

public final class ItemCheckboxBinding implements ViewBinding {
  private final AppCompatCheckBox rootView;

  public final AppCompatCheckBox checkbox;

  private ItemCheckboxBinding(AppCompatCheckBox rootView,
      AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  public static ItemCheckboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCheckboxBinding bind(View rootView) {
    // Casting null would succeed, so this check is what stops a binding from being built around a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatCheckBox throws ClassCastException here; otherwise both
    // fields share this one view.
    AppCompatCheckBox checkBox = (AppCompatCheckBox) rootView;

    return new ItemCheckboxBinding((AppCompatCheckBox) rootView, checkBox);
  }
}
