/*
 * Gives typed access to the single FrameLayout of fragment_telnoza_ces_deposit. bind checks the
 * root for null and casts it, with no child lookups.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.seven.bank.R;

/**
 * Binding for fragment_telnoza_ces_deposit, whose root is itself the container; both fields refer
 * to the same FrameLayout.
 */
public final class FragmentTelnozaCesDepositBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout telnozaCseDepositContainer;

  private FragmentTelnozaCesDepositBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout telnozaCseDepositContainer) {
    this.rootView = rootView;
    this.telnozaCseDepositContainer = telnozaCseDepositContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelnozaCesDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelnozaCesDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so bind gets the FrameLayout
    // itself.
    View root = inflater.inflate(R.layout.fragment_telnoza_ces_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelnozaCesDepositBinding bind(@NonNull View rootView) {
    // The root is the only view in this binding, so a null root is rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout telnozaCseDepositContainer = (FrameLayout) rootView;

    return new FragmentTelnozaCesDepositBinding((FrameLayout) rootView, telnozaCseDepositContainer);
  }
}
