/*
 * Binds R.layout.header_spinner_item, whose root is a ConstraintLayout holding two TextViews that
 * bind requires. inflate builds the view tree and passes it to bind. bind looks up each TextView
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package app.android.seven.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.settings.R;

public final class HeaderSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeaderSpinner;

  @NonNull
  public final TextView tvValueSpinner;

  /**
   * Only bind calls this, after both TextViews have been checked for null.
   */
  private HeaderSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeaderSpinner, @NonNull TextView tvValueSpinner) {
    this.rootView = rootView;
    this.tvHeaderSpinner = tvHeaderSpinner;
    this.tvValueSpinner = tvValueSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent is used only for LayoutParams; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSpinnerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // id keeps the most recent lookup, so a break leaves it equal to the missing view's id.
    missingId: {
      id = R.id.tvHeaderSpinner;
      TextView tvHeaderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSpinner == null) {
        break missingId;
      }

      id = R.id.tvValueSpinner;
      TextView tvValueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new HeaderSpinnerItemBinding((ConstraintLayout) rootView, tvHeaderSpinner,
          tvValueSpinner);
    }
    // Changes the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
