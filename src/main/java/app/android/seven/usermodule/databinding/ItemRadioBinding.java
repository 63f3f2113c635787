/*
 * Binds the item_radio layout, whose root is itself an AppCompatCheckBox, so getRoot and accbItem
 * return the same object.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import app.android.seven.usermodule.R;

public final class ItemRadioBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox accbItem;

  private ItemRadioBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox accbItem) {
    this.rootView = rootView;
    this.accbItem = accbItem;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView" rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the checkbox. A root of any other type throws
    // ClassCastException.
    AppCompatCheckBox accbItem = (AppCompatCheckBox) rootView;

    return new ItemRadioBinding((AppCompatCheckBox) rootView, accbItem);
  }
}
