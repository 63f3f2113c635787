/*
 * Gives the bank account screen typed access to its layout. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the nested content
 * layout and the toolbar by ID and binds the content through its own binding class. It then either
 * returns the finished object or throws naming the first missing ID.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

/**
 * View binding for R.layout.activity_bank_account; holds the nested account details binding and the
 * toolbar, both required.
 */
public final class ActivityBankAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentBankAccountBinding content;

  @NonNull
  public final Toolbar toolbarBankAccounts;

  private ActivityBankAccountBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentBankAccountBinding content, @NonNull Toolbar toolbarBankAccounts) {
    this.rootView = rootView;
    this.content = content;
    this.toolbarBankAccounts = toolbarBankAccounts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent shape the root's layout
    // params while the root stays detached. Attaching is done by addView below, so bind sees the
    // same root either way.
    View root = inflater.inflate(R.layout.activity_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing one breaks out with its ID kept in id.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs the nested binding's own lookups, which can throw their own missing-view error before
      // the toolbar is checked.
      FragmentBankAccountBinding binding_content = FragmentBankAccountBinding.bind(content);

      id = R.id.toolbarBankAccounts;
      Toolbar toolbarBankAccounts = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBankAccounts == null) {
        break missingId;
      }

      return new ActivityBankAccountBinding((CoordinatorLayout) rootView, binding_content, toolbarBankAccounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
