/*
 * Binds the activity_account_limits layout, whose LinearLayout root holds a ComposeView and a
 * toolbar. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * composeView first and then tbAccountLimits, and stores both with the root in a new instance. If
 * either is missing, it throws a NullPointerException naming the absent id.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

public final class ActivityAccountLimitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar tbAccountLimits;

  private ActivityAccountLimitsBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull Toolbar tbAccountLimits) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.tbAccountLimits = tbAccountLimits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root takes no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_limits, parent, false);
    // parent must be non-null here, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLimitsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code below,
    // skipping the constructor call.
    missingId: {
      id = R.id.composeView;
      // The generic result is cast to ComposeView on assignment, so a view with this id but a
      // different type throws ClassCastException rather than reaching the null check.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.tbAccountLimits;
      Toolbar tbAccountLimits = ViewBindings.findChildViewById(rootView, id);
      if (tbAccountLimits == null) {
        break missingId;
      }

      // Lookup order only affects errors: if both views are missing, composeView is the one
      // reported.
      return new ActivityAccountLimitsBinding((LinearLayout) rootView, composeView, tbAccountLimits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
