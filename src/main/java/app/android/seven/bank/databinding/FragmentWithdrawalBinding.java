/*
 * Binds the fragment_withdrawal layout, rooted in a NestedScrollView, to an object with four typed
 * child views and one nested binding for an included layout. Inflation passes the root to bind.
 * bind first resolves and binds the included layout, then looks up the remaining ids in order, and
 * either constructs the instance or throws naming the first missing id.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class FragmentWithdrawalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a binding over the included layout rather than a view, built in bind from the view found
   * under this id.
   */
  @NonNull
  public final UnverifiedPlayerInfoContentBinding iUnverifiedPlayerInfo;

  @NonNull
  public final LinearLayout llWithdrawalsHolder;

  @NonNull
  public final ProgressBar pbWithdrawal;

  @NonNull
  public final RecyclerView rvPendingWithdrawals;

  @NonNull
  public final RecyclerView rvWithdrawal;

  /**
   * Private, so the only source of instances is bind, after every lookup has succeeded.
   */
  private FragmentWithdrawalBinding(@NonNull NestedScrollView rootView,
      @NonNull UnverifiedPlayerInfoContentBinding iUnverifiedPlayerInfo,
      @NonNull LinearLayout llWithdrawalsHolder, @NonNull ProgressBar pbWithdrawal,
      @NonNull RecyclerView rvPendingWithdrawals, @NonNull RecyclerView rvWithdrawal) {
    this.rootView = rootView;
    this.iUnverifiedPlayerInfo = iUnverifiedPlayerInfo;
    this.llWithdrawalsHolder = llWithdrawalsHolder;
    this.pbWithdrawal = pbWithdrawal;
    this.rvPendingWithdrawals = rvPendingWithdrawals;
    this.rvWithdrawal = rvWithdrawal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-based layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false builds parent-suited layout params while returning the layout's own
    // root, with attachment handled by the code below.
    View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // For example, if pbWithdrawal is missing, the included layout and llWithdrawalsHolder are
    // already resolved, id holds R.id.pbWithdrawal, and the break skips the return.
    missingId: {
      id = R.id.iUnverifiedPlayerInfo;
      View iUnverifiedPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (iUnverifiedPlayerInfo == null) {
        break missingId;
      }
      // Bound first, before any other lookup, so its work is discarded if any of the four later
      // views is missing.
      UnverifiedPlayerInfoContentBinding binding_iUnverifiedPlayerInfo = UnverifiedPlayerInfoContentBinding.bind(iUnverifiedPlayerInfo);

      id = R.id.llWithdrawalsHolder;
      LinearLayout llWithdrawalsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawalsHolder == null) {
        break missingId;
      }

      id = R.id.pbWithdrawal;
      ProgressBar pbWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (pbWithdrawal == null) {
        break missingId;
      }

      id = R.id.rvPendingWithdrawals;
      RecyclerView rvPendingWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingWithdrawals == null) {
        break missingId;
      }

      id = R.id.rvWithdrawal;
      RecyclerView rvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawal == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root; any other root type fails with ClassCastException
      // after all lookups succeed.
      return new FragmentWithdrawalBinding((NestedScrollView) rootView, binding_iUnverifiedPlayerInfo,
          llWithdrawalsHolder, pbWithdrawal, rvPendingWithdrawals, rvWithdrawal);
    }
    // Turns the last attempted id into its resource name so the exception identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
