/*
 * Wraps the activity_change_password layout: a CoordinatorLayout root containing a content section
 * and a toolbar. inflate produces the view tree and always ends in bind. bind resolves the content
 * view into a ContentChangePasswordBinding, then finds tbChangePassword, and builds the instance
 * only if both were found. Otherwise the lookups stop at the first missing id, which is reported
 * by name.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding over the content child, so that section's views are reached through this field
   * rather than directly on this class.
   */
  @NonNull
  public final ContentChangePasswordBinding content;

  @NonNull
  public final Toolbar tbChangePassword;

  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentChangePasswordBinding content, @NonNull Toolbar tbChangePassword) {
    this.rootView = rootView;
    this.content = content;
    this.tbChangePassword = tbChangePassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is the layout's own root, which bind
    // casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a null parent combined with attachToParent
      // true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. If the toolbar is missing after content succeeded, id
    // equals R.id.tbChangePassword when control leaves the block.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Built before the toolbar check, so when the toolbar is missing this nested binding is
      // simply discarded.
      ContentChangePasswordBinding binding_content = ContentChangePasswordBinding.bind(content);

      id = R.id.tbChangePassword;
      Toolbar tbChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tbChangePassword == null) {
        break missingId;
      }

      // A root of any other type than CoordinatorLayout makes this cast throw ClassCastException.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, binding_content,
          tbChangePassword);
    }
    // The name lookup happens only on failure, so a successful bind never touches the Resources
    // object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
