/*
 * Binds the item_text_view_input_field layout, a LinearLayout holding an EditText and a TextView,
 * to two final fields. Both inflate overloads end in bind. bind finds etInputLayotValue, then
 * tvInputLayotHint, and either constructs the binding with both or throws, naming the first one
 * missing.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class ItemTextViewInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputLayotValue;

  @NonNull
  public final TextView tvInputLayotHint;

  private ItemTextViewInputFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputLayotValue, @NonNull TextView tvInputLayotHint) {
    this.rootView = rootView;
    this.etInputLayotValue = etInputLayotValue;
    this.tvInputLayotHint = tvInputLayotHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextViewInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextViewInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView; otherwise parent only shapes the
    // layout params during inflation.
    View root = inflater.inflate(R.layout.item_text_view_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextViewInputFieldBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is assigned before each search, so if etInputLayotValue is missing, the error names it
    // and tvInputLayotHint is never looked up.
    missingId: {
      id = R.id.etInputLayotValue;
      EditText etInputLayotValue = ViewBindings.findChildViewById(rootView, id);
      if (etInputLayotValue == null) {
        break missingId;
      }

      id = R.id.tvInputLayotHint;
      TextView tvInputLayotHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLayotHint == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemTextViewInputFieldBinding((LinearLayout) rootView, etInputLayotValue,
          tvInputLayotHint);
    }
    // The exception message names the missing view by its resource name rather than its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
