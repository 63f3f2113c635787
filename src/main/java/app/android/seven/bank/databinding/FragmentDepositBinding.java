/*
 * Inflates the deposit fragment layout, or wraps one that is already inflated, and exposes its
 * progress bar and recycler view as typed fields. Both inflate methods end in bind, which can also
 * be called directly on an existing root. Because bind checks both children before it builds the
 * object, every binding it returns holds non-null views.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class FragmentDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbDeposit;

  @NonNull
  public final RecyclerView rvDeposit;

  private FragmentDepositBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbDeposit,
      @NonNull RecyclerView rvDeposit) {
    this.rootView = rootView;
    this.pbDeposit = pbDeposit;
    this.rvDeposit = rvDeposit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always attaching false lets the inflater take layout params from parent
    // without adding the view. Adding happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the ID that was looked up last.
    int id;
    missingId: {
      id = R.id.pbDeposit;
      ProgressBar pbDeposit = ViewBindings.findChildViewById(rootView, id);
      if (pbDeposit == null) {
        break missingId;
      }

      id = R.id.rvDeposit;
      RecyclerView rvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rvDeposit == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type fails here with ClassCastException.
      return new FragmentDepositBinding((ConstraintLayout) rootView, pbDeposit, rvDeposit);
    }
    // For example, if pbDeposit is found and rvDeposit is not, id holds R.id.rvDeposit, so the
    // exception names that entry as getResourceName resolves it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
