/*
 * Binds the selected-bonus item layout, two RelativeLayout rows and six TextViews under a
 * LinearLayout root, to typed final fields. The inflate overloads build the tree from
 * R.layout.item_selected_bonus and hand it to bind. bind looks up each child by ID in a fixed
 * order and either builds the holder or throws a NullPointerException naming the first ID that is
 * absent. Every path to an instance runs through bind, so a binding never holds a null view.
 */
package app.android.seven.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.offers.R;

public final class ItemSelectedBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llBonusActivation;

  @NonNull
  public final RelativeLayout llBonusWithdrawal;

  @NonNull
  public final TextView tvBonusActivation;

  @NonNull
  public final TextView tvBonusActivationStatus;

  @NonNull
  public final TextView tvBonusActivationTitle;

  @NonNull
  public final TextView tvBonusWithdrawal;

  @NonNull
  public final TextView tvBonusWithdrawalStatus;

  @NonNull
  public final TextView tvBonusWithdrawalTitle;

  private ItemSelectedBonusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llBonusActivation, @NonNull RelativeLayout llBonusWithdrawal,
      @NonNull TextView tvBonusActivation, @NonNull TextView tvBonusActivationStatus,
      @NonNull TextView tvBonusActivationTitle, @NonNull TextView tvBonusWithdrawal,
      @NonNull TextView tvBonusWithdrawalStatus, @NonNull TextView tvBonusWithdrawalTitle) {
    this.rootView = rootView;
    this.llBonusActivation = llBonusActivation;
    this.llBonusWithdrawal = llBonusWithdrawal;
    this.tvBonusActivation = tvBonusActivation;
    this.tvBonusActivationStatus = tvBonusActivationStatus;
    this.tvBonusActivationTitle = tvBonusActivationTitle;
    this.tvBonusWithdrawal = tvBonusWithdrawal;
    this.tvBonusWithdrawalStatus = tvBonusWithdrawalStatus;
    this.tvBonusWithdrawalTitle = tvBonusWithdrawalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout params for that
    // parent without attaching. The manual addView then attaches only when asked, and the method
    // always returns this item's root. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_selected_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, id still
    // holds that view's ID. The order of lookups follows field order: if both row layouts were
    // missing, the error would name llBonusActivation.
    missingId: {
      id = R.id.llBonusActivation;
      RelativeLayout llBonusActivation = ViewBindings.findChildViewById(rootView, id);
      if (llBonusActivation == null) {
        break missingId;
      }

      id = R.id.llBonusWithdrawal;
      RelativeLayout llBonusWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llBonusWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvBonusActivation;
      TextView tvBonusActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusActivation == null) {
        break missingId;
      }

      id = R.id.tvBonusActivationStatus;
      TextView tvBonusActivationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusActivationStatus == null) {
        break missingId;
      }

      id = R.id.tvBonusActivationTitle;
      TextView tvBonusActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusActivationTitle == null) {
        break missingId;
      }

      id = R.id.tvBonusWithdrawal;
      TextView tvBonusWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvBonusWithdrawalStatus;
      TextView tvBonusWithdrawalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusWithdrawalStatus == null) {
        break missingId;
      }

      id = R.id.tvBonusWithdrawalTitle;
      TextView tvBonusWithdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusWithdrawalTitle == null) {
        break missingId;
      }

      // Cast requires the layout's root element to be a LinearLayout; any other root type fails
      // here at runtime with a ClassCastException.
      return new ItemSelectedBonusBinding((LinearLayout) rootView, llBonusActivation,
          llBonusWithdrawal, tvBonusActivation, tvBonusActivationStatus, tvBonusActivationTitle,
          tvBonusWithdrawal, tvBonusWithdrawalStatus, tvBonusWithdrawalTitle);
    }
    // Runs only after a break. The numeric ID is turned into its resource name, so the thrown
    // message identifies the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
