/*
 * Exposes the activity_change_security_question layout as typed fields: the CoordinatorLayout
 * root, a nested content binding and the tbChangeSecurityQuestion toolbar. Callers get an instance
 * from either inflate overload or from bind on an existing view. bind searches for content first
 * and the toolbar second, and returns only when both are present. Otherwise it throws, with the
 * failing id turned into its resource name.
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

public final class ActivityChangeSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a ContentChangeSecurityQuestionBinding made from the content child, not the raw view.
   */
  @NonNull
  public final ContentChangeSecurityQuestionBinding content;

  @NonNull
  public final Toolbar tbChangeSecurityQuestion;

  private ActivityChangeSecurityQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentChangeSecurityQuestionBinding content,
      @NonNull Toolbar tbChangeSecurityQuestion) {
    this.rootView = rootView;
    this.content = content;
    this.tbChangeSecurityQuestion = tbChangeSecurityQuestion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Same object that bind received, returned typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityChangeSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params from that parent
    // while the call still returns the new root for bind.
    View root = inflater.inflate(R.layout.activity_change_security_question, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation, so the view is in the parent's hierarchy before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSecurityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment before a lookup makes the final id identify the view that was not found.
    // If content is found but the toolbar is not, id is left as R.id.tbChangeSecurityQuestion.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested binding is created as soon as content is found, before the toolbar lookup.
      ContentChangeSecurityQuestionBinding binding_content = ContentChangeSecurityQuestionBinding.bind(content);

      id = R.id.tbChangeSecurityQuestion;
      // Assigning to Toolbar casts the found view, so a differently typed view with this id throws
      // ClassCastException.
      Toolbar tbChangeSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tbChangeSecurityQuestion == null) {
        break missingId;
      }

      return new ActivityChangeSecurityQuestionBinding((CoordinatorLayout) rootView, binding_content,
          tbChangeSecurityQuestion);
    }
    // Resources.getResourceName throws NotFoundException if the id is unknown to the resources;
    // otherwise it yields a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
