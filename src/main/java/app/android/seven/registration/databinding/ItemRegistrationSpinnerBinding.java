/*
 * Binds item_registration_spinner, a RelativeLayout root containing one RadioButton with the ID
 * selected_registration_spinner. inflate builds the layout and delegates to bind. bind finds the
 * RadioButton among the root's descendants and stores it with the root, or throws
 * NullPointerException when it is missing. The instance keeps only these two references.
 */
package app.android.seven.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.registration.R;

public final class ItemRegistrationSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton selectedRegistrationSpinner;

  private ItemRegistrationSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton selectedRegistrationSpinner) {
    this.rootView = rootView;
    this.selectedRegistrationSpinner = selectedRegistrationSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegistrationSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params here. The root is attached by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_registration_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationSpinnerBinding bind(@NonNull View rootView) {
    // The single lookup means any break reports selected_registration_spinner. getResourceName
    // converts the integer ID into a readable name for the message.
    int id;
    missingId: {
      id = R.id.selected_registration_spinner;
      RadioButton selectedRegistrationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectedRegistrationSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemRegistrationSpinnerBinding((RelativeLayout) rootView,
          selectedRegistrationSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
