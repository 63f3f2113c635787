/*
 * Binds the fragment_accounts layout: a ConstraintLayout root with a Button, a FrameLayout and a
 * RecyclerView. inflate builds the tree and delegates to bind, which finds the three views by id.
 * It returns a binding whose fields are fixed for its lifetime, or throws naming the first id it
 * could not find.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class FragmentAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCreateBankAccount;

  @NonNull
  public final FrameLayout flAccountsLoaderHolder;

  /**
   * The RecyclerView is bound bare, with no adapter or layout manager set here, so the caller must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvBankListHolder;

  private FragmentAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bCreateBankAccount, @NonNull FrameLayout flAccountsLoaderHolder,
      @NonNull RecyclerView rvBankListHolder) {
    this.rootView = rootView;
    this.bCreateBankAccount = bCreateBankAccount;
    this.flAccountsLoaderHolder = flAccountsLoaderHolder;
    this.rvBankListHolder = rvBankListHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to inflation; when attachToParent is true it must be
    // non-null, since the root is added to it here.
    View root = inflater.inflate(R.layout.fragment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bCreateBankAccount;
      Button bCreateBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bCreateBankAccount == null) {
        break missingId;
      }

      id = R.id.flAccountsLoaderHolder;
      FrameLayout flAccountsLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flAccountsLoaderHolder == null) {
        break missingId;
      }

      id = R.id.rvBankListHolder;
      RecyclerView rvBankListHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvBankListHolder == null) {
        break missingId;
      }

      // The cast happens after the three lookups succeed; a root that is not a ConstraintLayout
      // raises ClassCastException.
      return new FragmentAccountsBinding((ConstraintLayout) rootView, bCreateBankAccount,
          flAccountsLoaderHolder, rvBankListHolder);
    }
    // For example, with the button present but the FrameLayout absent, id holds
    // R.id.flAccountsLoaderHolder and the RecyclerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
