/*
 * View binding for the dialog_search_filter layout, with accept and cancel controls, a divider, a
 * result list, a search view and a title. inflate creates the view tree and passes its root to
 * bind. bind returns a binding only when all six children are found by ID, and otherwise throws,
 * naming the first missing one.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class DialogSearchFilterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not Button, so any TextView with this ID satisfies the lookup.
   */
  public final TextView btnAccept;

  public final TextView btnCancel;

  public final View line;

  public final RecyclerView rvSearchList;

  public final SearchView searchView;

  public final TextView tvRadioDialogTitle;

  private DialogSearchFilterBinding(RelativeLayout rootView, TextView btnAccept,
      TextView btnCancel, View line, RecyclerView rvSearchList,
      SearchView searchView, TextView tvRadioDialogTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.line = line;
    this.rvSearchList = rvSearchList;
    this.searchView = searchView;
    this.tvRadioDialogTitle = tvRadioDialogTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogSearchFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSearchFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and attached by hand afterward; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSearchFilterBinding bind(View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block carries the
    // missing view's ID to the error below. Lookups stop at the first failure.
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvSearchList;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvRadioDialogTitle;
      TextView tvRadioDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioDialogTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups
      // succeed.
      return new DialogSearchFilterBinding((RelativeLayout) rootView, btnAccept, btnCancel, line,
          rvSearchList, searchView, tvRadioDialogTitle);
    }
    // getResourceName maps the numeric ID to its package:id/name form, giving a message that names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
