package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class ItemBankSpinnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bankGeneralSpinnerTxtTitle;

  @NonNull
  public final TextView bankGeneralSpinnerTxtValue;

  @NonNull
  public final AppCompatImageView ivBankDropArrow;

  private ItemBankSpinnerBinding(@NonNull CardView rootView,
      @NonNull TextView bankGeneralSpinnerTxtTitle, @NonNull TextView bankGeneralSpinnerTxtValue,
      @NonNull AppCompatImageView ivBankDropArrow) {
    this.rootView = rootView;
    this.bankGeneralSpinnerTxtTitle = bankGeneralSpinnerTxtTitle;
    this.bankGeneralSpinnerTxtValue = bankGeneralSpinnerTxtValue;
    this.ivBankDropArrow = ivBankDropArrow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at the inflater. When attachToParent is true, the view is added
    // by hand in the next step, and a null parent would throw at that call.
    View root = inflater.inflate(R.layout.item_bank_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks on a null result. After the block, id therefore holds
    // the id of the missing view that the exception reports.
    missingId: {
      id = R.id.bank_general_spinner_txt_title;
      TextView bankGeneralSpinnerTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankGeneralSpinnerTxtTitle == null) {
        break missingId;
      }

      id = R.id.bank_general_spinner_txt_value;
      TextView bankGeneralSpinnerTxtValue = ViewBindings.findChildViewById(rootView, id);
      if (bankGeneralSpinnerTxtValue == null) {
        break missingId;
      }

      id = R.id.ivBankDropArrow;
      // ViewBindings.findChildViewById searches the views beneath rootView, so a view with this id
      // only counts if it sits inside the card.
      AppCompatImageView ivBankDropArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBankDropArrow == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the layout's root to be a
      // CardView.
      return new ItemBankSpinnerBinding((CardView) rootView, bankGeneralSpinnerTxtTitle,
          bankGeneralSpinnerTxtValue, ivBankDropArrow);
    }
    // Runs only after a break. It converts the stored integer id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
