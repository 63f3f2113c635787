/*
 * Binds the item_pending_withdrawal layout, a CardView holding a cancel button and four text
 * views, to typed final fields. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the five ids in order and either constructs the binding with all of them or
 * throws, naming the first one missing.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class ItemPendingWithdrawalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancelPendingWithdrawal;

  @NonNull
  public final TextView tvPendingWithdrawalAmount;

  @NonNull
  public final TextView tvPendingWithdrawalDate;

  @NonNull
  public final TextView tvPendingWithdrawalTime;

  @NonNull
  public final TextView tvPendingWithdrawalType;

  private ItemPendingWithdrawalBinding(@NonNull CardView rootView,
      @NonNull Button btnCancelPendingWithdrawal, @NonNull TextView tvPendingWithdrawalAmount,
      @NonNull TextView tvPendingWithdrawalDate, @NonNull TextView tvPendingWithdrawalTime,
      @NonNull TextView tvPendingWithdrawalType) {
    this.rootView = rootView;
    this.btnCancelPendingWithdrawal = btnCancelPendingWithdrawal;
    this.tvPendingWithdrawalAmount = tvPendingWithdrawalAmount;
    this.tvPendingWithdrawalDate = tvPendingWithdrawalDate;
    this.tvPendingWithdrawalTime = tvPendingWithdrawalTime;
    this.tvPendingWithdrawalType = tvPendingWithdrawalType;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached to here; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pending_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingWithdrawalBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Because id is set before each search, breaking out leaves it at the missing view. For
    // example, a layout lacking both tvPendingWithdrawalDate and tvPendingWithdrawalType reports
    // only tvPendingWithdrawalDate.
    missingId: {
      id = R.id.btnCancelPendingWithdrawal;
      Button btnCancelPendingWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPendingWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvPendingWithdrawalAmount;
      TextView tvPendingWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tvPendingWithdrawalDate;
      TextView tvPendingWithdrawalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingWithdrawalDate == null) {
        break missingId;
      }

      id = R.id.tvPendingWithdrawalTime;
      TextView tvPendingWithdrawalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingWithdrawalTime == null) {
        break missingId;
      }

      id = R.id.tvPendingWithdrawalType;
      TextView tvPendingWithdrawalType = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingWithdrawalType == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast to CardView throws
      // ClassCastException if the root is another ViewGroup type.
      return new ItemPendingWithdrawalBinding((CardView) rootView, btnCancelPendingWithdrawal,
          tvPendingWithdrawalAmount, tvPendingWithdrawalDate, tvPendingWithdrawalTime,
          tvPendingWithdrawalType);
    }
    // Converts the numeric id to its resource name, so the exception message shows which required
    // view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
