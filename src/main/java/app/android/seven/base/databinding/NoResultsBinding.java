/*
 * View binding for the no_results layout: a LinearLayout root holding two text views. inflate
 * creates the tree and passes its root to bind. bind exposes the root under the public field root
 * and finds both text views by ID, throwing with the first missing view's resource name.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class NoResultsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as rootView, made public so callers can reach the layout as a field as well as
   * through getRoot.
   */
  public final LinearLayout root;

  public final TextView tvEmptyMessage;

  public final TextView tvNoResults;

  private NoResultsBinding(LinearLayout rootView, LinearLayout root,
      TextView tvEmptyMessage, TextView tvNoResults) {
    this.rootView = rootView;
    this.root = root;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvNoResults = tvNoResults;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoResultsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoResultsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoResultsBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before missing children are checked.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvNoResults;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      return new NoResultsBinding((LinearLayout) rootView, root, tvEmptyMessage, tvNoResults);
    }
    // id still holds the ID whose lookup returned null, and it is turned into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
