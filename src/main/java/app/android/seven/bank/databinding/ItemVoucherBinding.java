/*
 * Binds the voucher item layout, whose root is itself the button. So rootView and btnVoucher refer
 * to the same object, and bind does no child lookup at all.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.seven.bank.R;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnVoucher;

  private ItemVoucherBinding(@NonNull Button rootView, @NonNull Button btnVoucher) {
    this.rootView = rootView;
    this.btnVoucher = btnVoucher;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is done separately when requested.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // This check is needed because casting null to Button succeeds. Without it, a null root would
    // be stored silently in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself. A root of another type fails here with a ClassCastException.
    Button btnVoucher = (Button) rootView;

    return new ItemVoucherBinding((Button) rootView, btnVoucher);
  }
}
