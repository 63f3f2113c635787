/*
 * Binds the activity_user layout: a bottom navigation bar, a fragment container and an included
 * toolbar. bind looks these up by id in that order and wraps the included toolbar's view in its
 * own ToolbarMainBinding. It builds the instance only when all three were found; otherwise it
 * throws NullPointerException with the missing id's resource name. inflate differs from bind only
 * in creating the view tree first and optionally attaching it.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.databinding.ToolbarMainBinding;
import app.android.seven.usermodule.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvUser;

  @NonNull
  public final FragmentContainerView flUserContainer;

  @NonNull
  public final ToolbarMainBinding tbUser;

  private ActivityUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvUser, @NonNull FragmentContainerView flUserContainer,
      @NonNull ToolbarMainBinding tbUser) {
    this.rootView = rootView;
    this.bnvUser = bnvUser;
    this.flUserContainer = flUserContainer;
    this.tbUser = tbUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bnvUser;
      BottomNavigationView bnvUser = ViewBindings.findChildViewById(rootView, id);
      if (bnvUser == null) {
        break missingId;
      }

      id = R.id.flUserContainer;
      FragmentContainerView flUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUserContainer == null) {
        break missingId;
      }

      id = R.id.tbUser;
      // Looked up as a plain View because it is the root of an included layout; the nested binding
      // below gives it a typed form.
      View tbUser = ViewBindings.findChildViewById(rootView, id);
      if (tbUser == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarMainBinding.bind never receives null from this
      // method.
      ToolbarMainBinding binding_tbUser = ToolbarMainBinding.bind(tbUser);

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityUserBinding((ConstraintLayout) rootView, bnvUser, flUserContainer,
          binding_tbUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
