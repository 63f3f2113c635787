/*
 * Binds dropdown_item_registration_spinner, whose root is itself a single TextView. getRoot and
 * dropdownNameRegistrationSpinner therefore refer to the same view object. inflate creates the
 * view, and bind wraps it without any child lookup.
 */
package app.android.seven.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.seven.registration.R;

public final class DropdownItemRegistrationSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dropdownNameRegistrationSpinner;

  private DropdownItemRegistrationSpinnerBinding(@NonNull TextView rootView,
      @NonNull TextView dropdownNameRegistrationSpinner) {
    this.rootView = rootView;
    this.dropdownNameRegistrationSpinner = dropdownNameRegistrationSpinner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemRegistrationSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemRegistrationSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. A
    // non-null parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_item_registration_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemRegistrationSpinnerBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException whose message is "rootView". A non-null root that
    // is not a TextView fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID search is needed, because the named view is the root itself.
    TextView dropdownNameRegistrationSpinner = (TextView) rootView;

    return new DropdownItemRegistrationSpinnerBinding((TextView) rootView,
        dropdownNameRegistrationSpinner);
  }
}
