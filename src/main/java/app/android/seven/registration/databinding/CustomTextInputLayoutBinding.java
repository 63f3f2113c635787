/*
 * Holds typed references to the custom_text_input_layout tree: a LinearLayout root with a title
 * text view, a Material TextInputLayout and a TextInputEditText. inflate builds the tree and
 * delegates to bind, which looks up the three children by ID in a fixed order. bind throws
 * NullPointerException naming the first child it cannot find. Once built, the object only stores
 * these references and never reassigns them.
 */
package app.android.seven.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.registration.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etCustomField;

  @NonNull
  public final TextInputLayout tilCustomField;

  @NonNull
  public final TextView tvCustomFieldTitle;

  private CustomTextInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etCustomField, @NonNull TextInputLayout tilCustomField,
      @NonNull TextView tvCustomFieldTitle) {
    this.rootView = rootView;
    this.etCustomField = etCustomField;
    this.tilCustomField = tilCustomField;
    this.tvCustomFieldTitle = tvCustomFieldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextInputLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception names the first ID that failed. For
    // example, if etCustomField is found but tilCustomField is not, id is R.id.tilCustomField,
    // getResourceName turns it into its full resource name for the message, and tvCustomFieldTitle
    // is never searched.
    int id;
    missingId: {
      id = R.id.etCustomField;
      TextInputEditText etCustomField = ViewBindings.findChildViewById(rootView, id);
      if (etCustomField == null) {
        break missingId;
      }

      id = R.id.tilCustomField;
      TextInputLayout tilCustomField = ViewBindings.findChildViewById(rootView, id);
      if (tilCustomField == null) {
        break missingId;
      }

      id = R.id.tvCustomFieldTitle;
      TextView tvCustomFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomFieldTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CustomTextInputLayoutBinding((LinearLayout) rootView, etCustomField,
          tilCustomField, tvCustomFieldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
