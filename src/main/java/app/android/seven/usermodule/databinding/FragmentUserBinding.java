/*
 * Gives typed access to the tab layout and custom view pager of the fragment_user layout.
 * Inflating goes through bind, which requires both children by ID, tab layout first, and throws
 * naming the first one missing. If both are found, bind wraps them together with the
 * ConstraintLayout root.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;
import app.android.seven.usermodule.view.customview.CustomViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlUserTabs;

  @NonNull
  public final CustomViewPager vpUser;

  private FragmentUserBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tlUserTabs,
      @NonNull CustomViewPager vpUser) {
    this.rootView = rootView;
    this.tlUserTabs = tlUserTabs;
    this.vpUser = vpUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root while still taking layout
    // params from parent.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tlUserTabs;
      TabLayout tlUserTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlUserTabs == null) {
        break missingId;
      }

      id = R.id.vpUser;
      // The result is checked as a CustomViewPager at this assignment, so a view with this ID of
      // another class fails with ClassCastException rather than the missing-view error.
      CustomViewPager vpUser = ViewBindings.findChildViewById(rootView, id);
      if (vpUser == null) {
        break missingId;
      }

      return new FragmentUserBinding((ConstraintLayout) rootView, tlUserTabs, vpUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
