/*
 * View binding for the dialog_transactions_filter layout, with an OK button, a radio group and a
 * title. inflate creates the view tree and hands its root to bind. bind finds the three children
 * by ID and wraps them with the root, or throws, naming the first ID it could not resolve.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class DialogTransactionsFilterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnRadioFilterDialogOk;

  public final RadioGroup rgDialogFilter;

  public final TextView tvRadioDialogTitle;

  private DialogTransactionsFilterBinding(RelativeLayout rootView,
      Button btnRadioFilterDialogOk, RadioGroup rgDialogFilter,
      TextView tvRadioDialogTitle) {
    this.rootView = rootView;
    this.btnRadioFilterDialogOk = btnRadioFilterDialogOk;
    this.rgDialogFilter = rgDialogFilter;
    this.tvRadioDialogTitle = tvRadioDialogTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogTransactionsFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTransactionsFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and attached by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_transactions_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTransactionsFilterBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the view that was null. Checks
    // stop at the first one missing.
    missingId: {
      id = R.id.btnRadioFilterDialogOk;
      Button btnRadioFilterDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioFilterDialogOk == null) {
        break missingId;
      }

      id = R.id.rgDialogFilter;
      RadioGroup rgDialogFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgDialogFilter == null) {
        break missingId;
      }

      id = R.id.tvRadioDialogTitle;
      TextView tvRadioDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioDialogTitle == null) {
        break missingId;
      }

      return new DialogTransactionsFilterBinding((RelativeLayout) rootView,
          btnRadioFilterDialogOk, rgDialogFilter, tvRadioDialogTitle);
    }
    // The numeric ID becomes its package:id/name resource name, so a layout without, say,
    // rgDialogFilter fails with a message ending in id/rgDialogFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
