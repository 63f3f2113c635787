/*
 * View binding for the item_radio_btn layout, whose root view is the radio button itself. inflate
 * creates that single view and bind casts it, so rootView and rbtn refer to the same object. No
 * child lookup by ID is done.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import app.android.seven.base.R;

public final class ItemRadioBtnBinding implements ViewBinding {
  private final AppCompatRadioButton rootView;

  public final AppCompatRadioButton rbtn;

  private ItemRadioBtnBinding(AppCompatRadioButton rootView,
      AppCompatRadioButton rbtn) {
    this.rootView = rootView;
    this.rbtn = rbtn;
  }

  @Override
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  public static ItemRadioBtnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRadioBtnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRadioBtnBinding bind(View rootView) {
    // Casting null would succeed, so this check is what stops a binding from being built around a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatRadioButton throws ClassCastException here; otherwise both
    // fields share this one view.
    AppCompatRadioButton radioButton = (AppCompatRadioButton) rootView;

    return new ItemRadioBtnBinding((AppCompatRadioButton) rootView, radioButton);
  }
}
