/*
 * Holds typed references to the content_deposit_activity layout, whose root is a ScrollView. Both
 * inflate overloads build the view tree and pass it to bind. bind finds the bank deposit container
 * and the header, wraps the header in an ItemPaymentProviderBinding, and only then constructs the
 * instance.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class ContentDepositActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout bankDepositContainer;

  /**
   * Exposed as a nested binding rather than a raw View, so the header's own child views are
   * reached through it.
   */
  @NonNull
  public final ItemPaymentProviderBinding headerBankDeposit;

  private ContentDepositActivityBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout bankDepositContainer,
      @NonNull ItemPaymentProviderBinding headerBankDeposit) {
    this.rootView = rootView;
    this.bankDepositContainer = bankDepositContainer;
    this.headerBankDeposit = headerBankDeposit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDepositActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDepositActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added below only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_deposit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDepositActivityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bank_deposit_container;
      FrameLayout bankDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankDepositContainer == null) {
        break missingId;
      }

      id = R.id.header_bank_deposit;
      View headerBankDeposit = ViewBindings.findChildViewById(rootView, id);
      if (headerBankDeposit == null) {
        break missingId;
      }
      ItemPaymentProviderBinding binding_headerBankDeposit = ItemPaymentProviderBinding.bind(headerBankDeposit);

      return new ContentDepositActivityBinding((ScrollView) rootView, bankDepositContainer,
          binding_headerBankDeposit);
    }
    // Reached only through a break, so id names the first view not found: if the container exists
    // but the header does not, the header's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
