package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPaymentProviderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This ConstraintLayout is a child inside the card, separate from the root, and is looked up by
   * the id bank_pay_item like the other children.
   */
  @NonNull
  public final ConstraintLayout bankPayItem;

  @NonNull
  public final ShapeableImageView ivBankItem;

  @NonNull
  public final TextView maxBankPayTextview;

  @NonNull
  public final TextView minBankPayTextview;

  @NonNull
  public final TextView titleBankPayTextview;

  @NonNull
  public final TextView tvNewLabel;

  @NonNull
  public final TextView tvWebIc;

  /**
   * The argument order must match the constructor call in bind. Five parameters are TextViews, so
   * swapping two of them would compile but mix up which text each field shows.
   */
  private ItemPaymentProviderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bankPayItem, @NonNull ShapeableImageView ivBankItem,
      @NonNull TextView maxBankPayTextview, @NonNull TextView minBankPayTextview,
      @NonNull TextView titleBankPayTextview, @NonNull TextView tvNewLabel,
      @NonNull TextView tvWebIc) {
    this.rootView = rootView;
    this.bankPayItem = bankPayItem;
    this.ivBankItem = ivBankItem;
    this.maxBankPayTextview = maxBankPayTextview;
    this.minBankPayTextview = minBankPayTextview;
    this.titleBankPayTextview = titleBankPayTextview;
    this.tvNewLabel = tvNewLabel;
    this.tvWebIc = tvWebIc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. With
    // attachToParent true, the view is added in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentProviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are assigned just before each lookup. For example, if tv_new_label is absent, the sixth
    // lookup breaks with id equal to R.id.tv_new_label, and tv_web_ic is never searched.
    missingId: {
      id = R.id.bank_pay_item;
      ConstraintLayout bankPayItem = ViewBindings.findChildViewById(rootView, id);
      if (bankPayItem == null) {
        break missingId;
      }

      id = R.id.iv_bank_item;
      ShapeableImageView ivBankItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBankItem == null) {
        break missingId;
      }

      id = R.id.max_bank_pay_textview;
      TextView maxBankPayTextview = ViewBindings.findChildViewById(rootView, id);
      if (maxBankPayTextview == null) {
        break missingId;
      }

      id = R.id.min_bank_pay_textview;
      TextView minBankPayTextview = ViewBindings.findChildViewById(rootView, id);
      if (minBankPayTextview == null) {
        break missingId;
      }

      id = R.id.title_bank_pay_textview;
      TextView titleBankPayTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleBankPayTextview == null) {
        break missingId;
      }

      id = R.id.tv_new_label;
      TextView tvNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLabel == null) {
        break missingId;
      }

      id = R.id.tv_web_ic;
      TextView tvWebIc = ViewBindings.findChildViewById(rootView, id);
      if (tvWebIc == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The cast requires the layout's root to be
      // a CardView; another root type throws ClassCastException.
      return new ItemPaymentProviderBinding((CardView) rootView, bankPayItem, ivBankItem,
          maxBankPayTextview, minBankPayTextview, titleBankPayTextview, tvNewLabel, tvWebIc);
    }
    // Runs only after a break. It resolves the stored integer id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
