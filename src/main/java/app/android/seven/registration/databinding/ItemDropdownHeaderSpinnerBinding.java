/*
 * Binds item_dropdown_header_spinner, a RelativeLayout root containing one TextView with the ID
 * title_general_regular_spinner. inflate builds the layout and passes it to bind. bind searches
 * the root's descendants for that ID, then stores the root and the text view. getRoot returns the
 * RelativeLayout so callers can insert it into a hierarchy.
 */
package app.android.seven.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.registration.R;

public final class ItemDropdownHeaderSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleGeneralRegularSpinner;

  private ItemDropdownHeaderSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleGeneralRegularSpinner) {
    this.rootView = rootView;
    this.titleGeneralRegularSpinner = titleGeneralRegularSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownHeaderSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownHeaderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without adding it.
    // addView runs only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dropdown_header_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownHeaderSpinnerBinding bind(@NonNull View rootView) {
    // There is only one lookup, so reaching the code after the labeled block means the title view
    // was absent. The exception message then carries that ID's resource name from getResourceName.
    int id;
    missingId: {
      id = R.id.title_general_regular_spinner;
      TextView titleGeneralRegularSpinner = ViewBindings.findChildViewById(rootView, id);
      if (titleGeneralRegularSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemDropdownHeaderSpinnerBinding((RelativeLayout) rootView,
          titleGeneralRegularSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
