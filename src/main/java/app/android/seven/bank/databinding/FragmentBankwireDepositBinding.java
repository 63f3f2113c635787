/*
 * Holds the bank-wire deposit layout's LinearLayout root together with a nested LinearLayout, an
 * ImageView and two spinners, each found by id once in bind. Both inflate overloads route into
 * bind. Callers therefore receive either a fully resolved binding or a NullPointerException naming
 * the absent id.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

/**
 * The class sets no adapters, listeners or images itself; it only stores the views it was given.
 */
public final class FragmentBankwireDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout holderDepositBankWire;

  @NonNull
  public final ImageView ivBankWireQR;

  @NonNull
  public final AppCompatSpinner spinnerDepositBank;

  @NonNull
  public final AppCompatSpinner spinnerDepositType;

  private FragmentBankwireDepositBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout holderDepositBankWire, @NonNull ImageView ivBankWireQR,
      @NonNull AppCompatSpinner spinnerDepositBank, @NonNull AppCompatSpinner spinnerDepositType) {
    this.rootView = rootView;
    this.holderDepositBankWire = holderDepositBankWire;
    this.ivBankWireQR = ivBankWireQR;
    this.spinnerDepositBank = spinnerDepositBank;
    this.spinnerDepositType = spinnerDepositType;
  }

  /**
   * Returns the root typed as LinearLayout, the same object bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the returned root has no container layout params and is not
   * attached.
   */
  @NonNull
  public static FragmentBankwireDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then attaches by hand, so bind receives the inflated root
   * itself in both cases. With attachToParent true, a null parent cannot be used.
   */
  @NonNull
  public static FragmentBankwireDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bankwire_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * spinnerDepositBank and spinnerDepositType share a type, so only their ids tell them apart. A
   * layout with those two ids swapped would still bind without error.
   */
  @NonNull
  public static FragmentBankwireDepositBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.holderDepositBankWire;
      LinearLayout holderDepositBankWire = ViewBindings.findChildViewById(rootView, id);
      if (holderDepositBankWire == null) {
        break missingId;
      }

      id = R.id.ivBankWireQR;
      ImageView ivBankWireQR = ViewBindings.findChildViewById(rootView, id);
      if (ivBankWireQR == null) {
        break missingId;
      }

      id = R.id.spinnerDepositBank;
      AppCompatSpinner spinnerDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDepositBank == null) {
        break missingId;
      }

      id = R.id.spinnerDepositType;
      AppCompatSpinner spinnerDepositType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDepositType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBankwireDepositBinding((LinearLayout) rootView, holderDepositBankWire,
          ivBankWireQR, spinnerDepositBank, spinnerDepositType);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
