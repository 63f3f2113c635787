/*
 * Binds item_spinner_prefix_edittext: a LinearLayout root holding an AppCompatSpinner and a
 * Material TextInputLayout with a TextInputEditText, found by the IDs spinner, layoutMobileNumber
 * and editTextMobileNumber. inflate builds the tree and delegates to bind. bind resolves the three
 * children in the order editTextMobileNumber, layoutMobileNumber, spinner, and throws
 * NullPointerException naming the first one that is missing. The fields are final and are set only
 * once, in the private constructor.
 */
package app.android.seven.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.registration.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemSpinnerPrefixEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTextMobileNumber;

  @NonNull
  public final TextInputLayout layoutMobileNumber;

  @NonNull
  public final AppCompatSpinner spinner;

  private ItemSpinnerPrefixEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextMobileNumber, @NonNull TextInputLayout layoutMobileNumber,
      @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.editTextMobileNumber = editTextMobileNumber;
    this.layoutMobileNumber = layoutMobileNumber;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerPrefixEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerPrefixEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params.
    // The root is added to the parent only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_prefix_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerPrefixEdittextBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break reports exactly the first child not found. For
    // example, if the edit text and the layout are both present but no view has R.id.spinner, id
    // is R.id.spinner when the block exits, and the message carries that resource's full name.
    int id;
    missingId: {
      id = R.id.editTextMobileNumber;
      TextInputEditText editTextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNumber == null) {
        break missingId;
      }

      id = R.id.layoutMobileNumber;
      TextInputLayout layoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. All three children
      // are non-null at this point.
      return new ItemSpinnerPrefixEdittextBinding((LinearLayout) rootView, editTextMobileNumber,
          layoutMobileNumber, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
