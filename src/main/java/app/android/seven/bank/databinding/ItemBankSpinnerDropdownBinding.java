package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.seven.bank.R;

public final class ItemBankSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bankGeneralSpinnerTxtValue;

  private ItemBankSpinnerDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView bankGeneralSpinnerTxtValue) {
    this.rootView = rootView;
    this.bankGeneralSpinnerTxtValue = bankGeneralSpinnerTxtValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankSpinnerDropdownBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", before
    // the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root itself is cast. A layout whose root is not a TextView
    // throws ClassCastException, and both constructor arguments receive this single view.
    TextView textView = (TextView) rootView;

    return new ItemBankSpinnerDropdownBinding((TextView) rootView, textView);
  }
}
