/*
 * Binds the item_text_input_field layout, whose only bound view is its TextInputLayout root, so no
 * child lookups are needed; inflate creates the view and bind wraps it.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ItemTextInputFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Points at the same object as rootView, since the layout's root is itself the input field.
   */
  @NonNull
  public final TextInputLayout inputField;

  private ItemTextInputFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout inputField) {
    this.rootView = rootView;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextInputFieldBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check and the casts below are the only
    // checks on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    TextInputLayout inputField = (TextInputLayout) rootView;

    return new ItemTextInputFieldBinding((TextInputLayout) rootView, inputField);
  }
}
