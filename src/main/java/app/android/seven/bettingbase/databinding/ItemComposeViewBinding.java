/*
 * Wraps the item_compose_view layout, whose root is itself a ComposeView, so bind has no children
 * to look up. inflate creates the view and passes it to bind, which only checks for null and
 * casts.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.android.seven.bettingbase.R;

public final class ItemComposeViewBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the ComposeView.
   */
  @NonNull
  public final ComposeView composeView;

  private ItemComposeViewBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachToParent true requires a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComposeViewBinding bind(@NonNull View rootView) {
    // Although the parameter is annotated non-null, a null root is rejected here with a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any view other than a ComposeView.
    ComposeView composeView = (ComposeView) rootView;

    return new ItemComposeViewBinding((ComposeView) rootView, composeView);
  }
}
