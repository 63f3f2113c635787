/*
 * Connects the activity_account_closure layout to typed view references. Both inflate overloads
 * create the view tree and pass its root to bind. bind finds the nested content view and the
 * toolbar by id, wraps the content view in its own binding, and hands everything to the private
 * constructor. If either view is absent, bind throws before any instance exists, so a returned
 * binding holds only non-null references.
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

public final class ActivityAccountClosureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentAccountClosureBinding content;

  @NonNull
  public final Toolbar tbAccountClosure;

  private ActivityAccountClosureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentAccountClosureBinding content, @NonNull Toolbar tbAccountClosure) {
    this.rootView = rootView;
    this.content = content;
    this.tbAccountClosure = tbAccountClosure;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountClosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, because with true the inflater returns parent
    // rather than the new root, and bind would then search the wrong view. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_closure, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountClosureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the lookup that failed. For example,
    // if content is found but the toolbar is absent, id is left as R.id.tbAccountClosure for the
    // message.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content child gets its own binding here, before the toolbar is searched for.
      ContentAccountClosureBinding binding_content = ContentAccountClosureBinding.bind(content);

      id = R.id.tbAccountClosure;
      Toolbar tbAccountClosure = ViewBindings.findChildViewById(rootView, id);
      if (tbAccountClosure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a CoordinatorLayout.
      return new ActivityAccountClosureBinding((CoordinatorLayout) rootView, binding_content,
          tbAccountClosure);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
