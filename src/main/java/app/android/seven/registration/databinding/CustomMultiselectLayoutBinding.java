/*
 * Wraps the custom_multiselect_layout view tree (a LinearLayout root holding a checkbox container,
 * an error text view and a title text view) so callers reach those children through typed fields
 * instead of repeated lookups. Both inflate overloads build the tree and pass it to bind, which
 * resolves each child by ID and throws if any is absent. bind can also be called directly on a
 * view that was inflated elsewhere.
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

public final class CustomMultiselectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckboxContainer;

  @NonNull
  public final TextView tvMultiSelectError;

  @NonNull
  public final TextView tvMultiSelectTitle;

  private CustomMultiselectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckboxContainer, @NonNull TextView tvMultiSelectError,
      @NonNull TextView tvMultiSelectTitle) {
    this.rootView = rootView;
    this.llCheckboxContainer = llCheckboxContainer;
    this.tvMultiSelectError = tvMultiSelectError;
    this.tvMultiSelectTitle = tvMultiSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMultiselectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMultiselectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root using the parent's layout params
    // without adding it to the parent. The view is added afterward only when asked, and parent
    // must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_multiselect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMultiselectLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID being searched, so after a break it names the first missing child. For
    // example, if the container is found but tvMultiSelectError is not, the message names
    // tvMultiSelectError and the title is never looked up.
    int id;
    missingId: {
      id = R.id.llCheckboxContainer;
      LinearLayout llCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.tvMultiSelectError;
      TextView tvMultiSelectError = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiSelectError == null) {
        break missingId;
      }

      id = R.id.tvMultiSelectTitle;
      TextView tvMultiSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiSelectTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomMultiselectLayoutBinding((LinearLayout) rootView, llCheckboxContainer,
          tvMultiSelectError, tvMultiSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
