/*
 * Wraps the fragment_new_history layout, whose root is cast to a FragmentContainerView and which
 * exposes no child fields, so bind only checks the root and casts it.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.android.seven.usermodule.R;

public final class FragmentNewHistoryBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private FragmentNewHistoryBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHistoryBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root,
    // because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FragmentContainerView.
    return new FragmentNewHistoryBinding((FragmentContainerView) rootView);
  }
}
