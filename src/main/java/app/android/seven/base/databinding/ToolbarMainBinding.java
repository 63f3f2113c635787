/*
 * Binds the main toolbar layout, whose root is an AppBarLayout holding a logo image and a toolbar.
 * Inflate creates the root and passes it to bind. bind exposes the root itself as actionBarLayout
 * and finds the logo and toolbar by id beneath it. If either child is missing, bind throws with
 * its resource name instead of returning a binding.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarMainBinding implements ViewBinding {
  /**
   * Refers to the same object as actionBarLayout.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout actionBarLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarMainBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout actionBarLayout, @NonNull ImageView logo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container to derive its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only a layout-params source here; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root serves as actionBarLayout, so a root that is not an AppBarLayout throws here
      // before any child lookup.
      AppBarLayout actionBarLayout = (AppBarLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      // Missing logo exits with id still R.id.logo, so toolbar is not searched.
      if (logo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both children found; the root cast repeats the one made for actionBarLayout.
      return new ToolbarMainBinding((AppBarLayout) rootView, actionBarLayout, logo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
