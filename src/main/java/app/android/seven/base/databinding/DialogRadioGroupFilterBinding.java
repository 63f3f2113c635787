/*
 * View binding for the dialog_radio_group_filter layout, with accept and cancel buttons, their
 * container, two divider views, a radio group, a title and a notch view. inflate creates the view
 * tree and passes its root to bind. bind resolves all eight children by ID and returns a binding
 * only if every one exists; otherwise it throws, naming the first ID not found.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class DialogRadioGroupFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnRadioAccept;

  public final Button btnRadioCancel;

  public final LinearLayout buttonsContainer;

  /**
   * Declared as plain View, so the lookup accepts a widget of any class that carries this ID.
   */
  public final View lineAfterTitle;

  public final View lineBeforeButtons;

  public final RadioGroup rgDialogFilter;

  public final TextView tvRadioDialogTitle;

  /**
   * Also declared as plain View; any view with this ID satisfies the lookup.
   */
  public final View viewNotch;

  private DialogRadioGroupFilterBinding(ConstraintLayout rootView,
      Button btnRadioAccept, Button btnRadioCancel,
      LinearLayout buttonsContainer, View lineAfterTitle,
      View lineBeforeButtons, RadioGroup rgDialogFilter,
      TextView tvRadioDialogTitle, View viewNotch) {
    this.rootView = rootView;
    this.btnRadioAccept = btnRadioAccept;
    this.btnRadioCancel = btnRadioCancel;
    this.buttonsContainer = buttonsContainer;
    this.lineAfterTitle = lineAfterTitle;
    this.lineBeforeButtons = lineBeforeButtons;
    this.rgDialogFilter = rgDialogFilter;
    this.tvRadioDialogTitle = tvRadioDialogTitle;
    this.viewNotch = viewNotch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogRadioGroupFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRadioGroupFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent's layout params still apply
    // while the inflated root is returned. It is then attached by hand, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_radio_group_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRadioGroupFilterBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it holding the ID whose view was
    // null. Lookups stop at the first missing view.
    missingId: {
      id = R.id.btnRadioAccept;
      Button btnRadioAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioAccept == null) {
        break missingId;
      }

      id = R.id.btnRadioCancel;
      Button btnRadioCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioCancel == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.lineAfterTitle;
      View lineAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineAfterTitle == null) {
        break missingId;
      }

      id = R.id.lineBeforeButtons;
      View lineBeforeButtons = ViewBindings.findChildViewById(rootView, id);
      if (lineBeforeButtons == null) {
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

      id = R.id.viewNotch;
      View viewNotch = ViewBindings.findChildViewById(rootView, id);
      if (viewNotch == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogRadioGroupFilterBinding((ConstraintLayout) rootView, btnRadioAccept,
          btnRadioCancel, buttonsContainer, lineAfterTitle, lineBeforeButtons, rgDialogFilter,
          tvRadioDialogTitle, viewNotch);
    }
    // The numeric ID is turned back into its package:id/name resource name, so the exception tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
