package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemDepozitronPendingWithdrawalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnCancelWithdrawal;

  @NonNull
  public final ProgressBar pbCancelWithdrawal;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvCityLabel;

  @NonNull
  public final TextView tvCityValue;

  @NonNull
  public final TextView tvExpireAtLabel;

  @NonNull
  public final TextView tvExpireAtValue;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvPayoutCodeLabel;

  @NonNull
  public final TextView tvPayoutCodeValue;

  /**
   * The argument order here must match the call in bind exactly. Many parameters share the
   * TextView type, so swapping two of them would compile but bind the wrong views.
   */
  private ItemDepozitronPendingWithdrawalBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnCancelWithdrawal, @NonNull ProgressBar pbCancelWithdrawal,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvAmountValue,
      @NonNull TextView tvCityLabel, @NonNull TextView tvCityValue,
      @NonNull TextView tvExpireAtLabel, @NonNull TextView tvExpireAtValue,
      @NonNull TextView tvLocationLabel, @NonNull TextView tvLocationValue,
      @NonNull TextView tvPayoutCodeLabel, @NonNull TextView tvPayoutCodeValue) {
    this.rootView = rootView;
    this.btnCancelWithdrawal = btnCancelWithdrawal;
    this.pbCancelWithdrawal = pbCancelWithdrawal;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountValue = tvAmountValue;
    this.tvCityLabel = tvCityLabel;
    this.tvCityValue = tvCityValue;
    this.tvExpireAtLabel = tvExpireAtLabel;
    this.tvExpireAtValue = tvExpireAtValue;
    this.tvLocationLabel = tvLocationLabel;
    this.tvLocationValue = tvLocationValue;
    this.tvPayoutCodeLabel = tvPayoutCodeLabel;
    this.tvPayoutCodeValue = tvPayoutCodeValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepozitronPendingWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepozitronPendingWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and parent only provides layout parameters.
    // attachToParent true leads to a manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_depozitron_pending_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepozitronPendingWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in sequence, each setting id first. For example, if tvCityValue is
    // absent, the block exits at the sixth lookup with id equal to R.id.tvCityValue. The six later
    // views are never searched, and the message names only that one view.
    missingId: {
      id = R.id.btnCancelWithdrawal;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no
      // descendant carries the id, which triggers the break.
      Button btnCancelWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWithdrawal == null) {
        break missingId;
      }

      id = R.id.pbCancelWithdrawal;
      ProgressBar pbCancelWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (pbCancelWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvCityLabel;
      TextView tvCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLabel == null) {
        break missingId;
      }

      id = R.id.tvCityValue;
      TextView tvCityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCityValue == null) {
        break missingId;
      }

      id = R.id.tvExpireAtLabel;
      TextView tvExpireAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireAtLabel == null) {
        break missingId;
      }

      id = R.id.tvExpireAtValue;
      TextView tvExpireAtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireAtValue == null) {
        break missingId;
      }

      id = R.id.tvLocationLabel;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      TextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      id = R.id.tvPayoutCodeLabel;
      TextView tvPayoutCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvPayoutCodeValue;
      TextView tvPayoutCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutCodeValue == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast requires the layout's root to be a
      // MaterialCardView, and any other type throws ClassCastException.
      return new ItemDepozitronPendingWithdrawalBinding((MaterialCardView) rootView,
          btnCancelWithdrawal, pbCancelWithdrawal, tvAmountLabel, tvAmountValue, tvCityLabel,
          tvCityValue, tvExpireAtLabel, tvExpireAtValue, tvLocationLabel, tvLocationValue,
          tvPayoutCodeLabel, tvPayoutCodeValue);
    }
    // getResourceName maps the integer id left by the break to its full resource name, so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
