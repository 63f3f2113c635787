/*
 * Binds the activity_uis_self_exclusion layout, whose root is a LinearLayout, to typed fields for
 * its Compose host and toolbar. inflate creates the tree and always finishes in bind, which
 * resolves both children by id before the private constructor stores them, so a returned instance
 * never has a null field.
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

public final class ActivityUisSelfExclusionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar tbGlobalSelfExclusion;

  private ActivityUisSelfExclusionBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull Toolbar tbGlobalSelfExclusion) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.tbGlobalSelfExclusion = tbGlobalSelfExclusion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUisSelfExclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUisSelfExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the layout params fit its type; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.activity_uis_self_exclusion, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUisSelfExclusionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // composeView is checked first, so if both views are missing the exception names
      // composeView.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.tbGlobalSelfExclusion;
      Toolbar tbGlobalSelfExclusion = ViewBindings.findChildViewById(rootView, id);
      if (tbGlobalSelfExclusion == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityUisSelfExclusionBinding((LinearLayout) rootView, composeView,
          tbGlobalSelfExclusion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
