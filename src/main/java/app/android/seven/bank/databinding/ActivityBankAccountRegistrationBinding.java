/*
 * Gives the bank account registration screen typed access to its layout: the nested form, a loader
 * holder and the toolbar. inflate creates the tree and hands the root to bind, which resolves the
 * three IDs in field order and stops at the first one missing.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

/**
 * View binding for R.layout.activity_bank_account_registration; holds the nested registration form,
 * the screen loader and the toolbar.
 */
public final class ActivityBankAccountRegistrationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentBankAccountRegistrationBinding content;

  @NonNull
  public final FrameLayout flBankRegistrationLoaderHolder;

  @NonNull
  public final Toolbar toolbarBankAccountsRegistration;

  private ActivityBankAccountRegistrationBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentBankAccountRegistrationBinding content, @NonNull FrameLayout flBankRegistrationLoaderHolder, @NonNull Toolbar toolbarBankAccountsRegistration) {
    this.rootView = rootView;
    this.content = content;
    this.flBankRegistrationLoaderHolder = flBankRegistrationLoaderHolder;
    this.toolbarBankAccountsRegistration = toolbarBankAccountsRegistration;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves adding the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_account_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing one breaks out with its ID kept in id.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested form is bound here, so its own missing views are reported before the loader
      // holder or the toolbar are looked up.
      FragmentBankAccountRegistrationBinding binding_content = FragmentBankAccountRegistrationBinding.bind(content);

      // Searches the root's descendants, so the loader holder may sit at any depth of the layout,
      // not only as a direct child.
      id = R.id.flBankRegistrationLoaderHolder;
      FrameLayout flBankRegistrationLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flBankRegistrationLoaderHolder == null) {
        break missingId;
      }

      id = R.id.toolbarBankAccountsRegistration;
      Toolbar toolbarBankAccountsRegistration = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBankAccountsRegistration == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; a different root type fails here
      // with ClassCastException after all lookups have succeeded.
      return new ActivityBankAccountRegistrationBinding((CoordinatorLayout) rootView, binding_content, flBankRegistrationLoaderHolder, toolbarBankAccountsRegistration);
    }
    // Reached only through a break, so id holds the failing lookup: a missing toolbar gives a
    // message ending in id/toolbarBankAccountsRegistration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
