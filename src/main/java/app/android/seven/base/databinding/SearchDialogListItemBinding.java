/*
 * Binds one row of the search dialog list: a LinearLayout root holding an icon text view and the
 * item's text view. Inflate creates the row and hands its root to bind. bind finds both children
 * by id and returns the binding, or throws naming the first id it could not find.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class SearchDialogListItemBinding implements ViewBinding {
  /**
   * Root row view returned by getRoot; the two public fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvListItem;

  private SearchDialogListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIcon,
      @NonNull TextView tvListItem) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvListItem = tvListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With two lookups, the error names tv_icon if the icon is missing and tv_list_item if only
    // the text view is missing.
    missingId: {
      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_list_item;
      TextView tvListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvListItem == null) {
        break missingId;
      }

      // Cast requires the row layout's root to be a LinearLayout.
      return new SearchDialogListItemBinding((LinearLayout) rootView, tvIcon, tvListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full resource name of the missing id, which the exception message
    // carries.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
