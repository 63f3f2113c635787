/*
 * View binding for the dialog_multiselect layout, with two buttons, two linear layouts, a scroll
 * view and a title. inflate creates the view tree and passes its root to bind. bind looks up all
 * six children by ID and only returns a binding if every one is present; otherwise it throws,
 * naming the first one missing.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class DialogMultiselectBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnMultiSelectDialogCancel;

  public final Button btnMultiSelectDialogOk;

  public final LinearLayout llButtonContainer;

  public final LinearLayout llMultiSelectContainer;

  public final ScrollView svMultiSelectContainer;

  public final TextView tvMultiSelectDialogTitle;

  private DialogMultiselectBinding(RelativeLayout rootView,
      Button btnMultiSelectDialogCancel, Button btnMultiSelectDialogOk,
      LinearLayout llButtonContainer, LinearLayout llMultiSelectContainer,
      ScrollView svMultiSelectContainer, TextView tvMultiSelectDialogTitle) {
    this.rootView = rootView;
    this.btnMultiSelectDialogCancel = btnMultiSelectDialogCancel;
    this.btnMultiSelectDialogOk = btnMultiSelectDialogOk;
    this.llButtonContainer = llButtonContainer;
    this.llMultiSelectContainer = llMultiSelectContainer;
    this.svMultiSelectContainer = svMultiSelectContainer;
    this.tvMultiSelectDialogTitle = tvMultiSelectDialogTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogMultiselectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMultiselectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent's layout params still apply
    // while the inflated root is returned. It is then attached by hand, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMultiselectBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID to id before checking the result, so breaking out of this labeled
    // block leaves id set to the view that was not found.
    missingId: {
      // Lookups run in field order, so if several views are absent, the error reports the first
      // one in this sequence.
      id = R.id.btnMultiSelectDialogCancel;
      Button btnMultiSelectDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiSelectDialogCancel == null) {
        break missingId;
      }

      id = R.id.btnMultiSelectDialogOk;
      Button btnMultiSelectDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiSelectDialogOk == null) {
        break missingId;
      }

      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.llMultiSelectContainer;
      LinearLayout llMultiSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMultiSelectContainer == null) {
        break missingId;
      }

      id = R.id.svMultiSelectContainer;
      ScrollView svMultiSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (svMultiSelectContainer == null) {
        break missingId;
      }

      id = R.id.tvMultiSelectDialogTitle;
      TextView tvMultiSelectDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiSelectDialogTitle == null) {
        break missingId;
      }

      // The root is cast only once every child has been found; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new DialogMultiselectBinding((RelativeLayout) rootView, btnMultiSelectDialogCancel,
          btnMultiSelectDialogOk, llButtonContainer, llMultiSelectContainer, svMultiSelectContainer,
          tvMultiSelectDialogTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message reads,
    // for example, "Missing required view with ID: <package>:id/btnMultiSelectDialogOk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
