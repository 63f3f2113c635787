/*
 * Binds the withdrawal fragment layout to fourteen typed view fields under a NestedScrollView
 * root. The fields cover a button, holder layouts, a loader frame, a progress bar, a
 * pending-withdrawals list, a terms switch, two spinners, an amount input and two text views. Both
 * inflate methods funnel into bind. bind looks up each child in a fixed order and builds the
 * object only when all fourteen are present, and the fields are final, so a caller that holds a
 * binding can use any view without a null check.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDepozitronWithdrawalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDepozitronWithdrawal;

  @NonNull
  public final ConstraintLayout clDepozitronBtnHolder;

  @NonNull
  public final ConstraintLayout clPendingWithdrawalInfoHolder;

  @NonNull
  public final ConstraintLayout clTermsHolder;

  @NonNull
  public final FrameLayout flDepozitronLoaderHolder;

  @NonNull
  public final LinearLayout llDepozitronHolder;

  @NonNull
  public final ProgressBar pbBtnDepozitron;

  @NonNull
  public final RecyclerView rvPendingWithdrawals;

  @NonNull
  public final SwitchCompat sWithdrawalTerms;

  @NonNull
  public final AppCompatSpinner spinnerCities;

  @NonNull
  public final AppCompatSpinner spinnerLocations;

  @NonNull
  public final TextInputLayout tilDepozitronAmount;

  @NonNull
  public final TextView tvPendingWithdrawalTitle;

  @NonNull
  public final TextView tvWithdrawalTerms;

  /**
   * This constructor is private, so instances come only from bind, after every lookup has returned
   * a view.
   */
  private FragmentDepozitronWithdrawalBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDepozitronWithdrawal, @NonNull ConstraintLayout clDepozitronBtnHolder,
      @NonNull ConstraintLayout clPendingWithdrawalInfoHolder,
      @NonNull ConstraintLayout clTermsHolder, @NonNull FrameLayout flDepozitronLoaderHolder,
      @NonNull LinearLayout llDepozitronHolder, @NonNull ProgressBar pbBtnDepozitron,
      @NonNull RecyclerView rvPendingWithdrawals, @NonNull SwitchCompat sWithdrawalTerms,
      @NonNull AppCompatSpinner spinnerCities, @NonNull AppCompatSpinner spinnerLocations,
      @NonNull TextInputLayout tilDepozitronAmount, @NonNull TextView tvPendingWithdrawalTitle,
      @NonNull TextView tvWithdrawalTerms) {
    this.rootView = rootView;
    this.btnDepozitronWithdrawal = btnDepozitronWithdrawal;
    this.clDepozitronBtnHolder = clDepozitronBtnHolder;
    this.clPendingWithdrawalInfoHolder = clPendingWithdrawalInfoHolder;
    this.clTermsHolder = clTermsHolder;
    this.flDepozitronLoaderHolder = flDepozitronLoaderHolder;
    this.llDepozitronHolder = llDepozitronHolder;
    this.pbBtnDepozitron = pbBtnDepozitron;
    this.rvPendingWithdrawals = rvPendingWithdrawals;
    this.sWithdrawalTerms = sWithdrawalTerms;
    this.spinnerCities = spinnerCities;
    this.spinnerLocations = spinnerLocations;
    this.tilDepozitronAmount = tilDepozitronAmount;
    this.tvPendingWithdrawalTitle = tvPendingWithdrawalTitle;
    this.tvWithdrawalTerms = tvWithdrawalTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepozitronWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the root unattached and gives it no parent for layout params, so the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepozitronWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says: the inflater returns the layout's
    // own root rather than the parent. That keeps the later cast in bind valid, while parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_depozitron_withdrawal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepozitronWithdrawalBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the ID that was looked up last.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and falling out
    // of the block is only possible that way, because the last statement inside returns. The block
    // therefore ends either with a complete binding or with an exception.
    missingId: {
      // Lookup order decides which ID is reported when several views are missing: only the first
      // absent one in this sequence is named.
      id = R.id.btnDepozitronWithdrawal;
      Button btnDepozitronWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnDepozitronWithdrawal == null) {
        break missingId;
      }

      id = R.id.clDepozitronBtnHolder;
      ConstraintLayout clDepozitronBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clDepozitronBtnHolder == null) {
        break missingId;
      }

      id = R.id.clPendingWithdrawalInfoHolder;
      ConstraintLayout clPendingWithdrawalInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPendingWithdrawalInfoHolder == null) {
        break missingId;
      }

      id = R.id.clTermsHolder;
      ConstraintLayout clTermsHolder = ViewBindings.findChildViewById(rootView, id);
      if (clTermsHolder == null) {
        break missingId;
      }

      id = R.id.flDepozitronLoaderHolder;
      FrameLayout flDepozitronLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flDepozitronLoaderHolder == null) {
        break missingId;
      }

      id = R.id.llDepozitronHolder;
      LinearLayout llDepozitronHolder = ViewBindings.findChildViewById(rootView, id);
      if (llDepozitronHolder == null) {
        break missingId;
      }

      id = R.id.pbBtnDepozitron;
      ProgressBar pbBtnDepozitron = ViewBindings.findChildViewById(rootView, id);
      if (pbBtnDepozitron == null) {
        break missingId;
      }

      // The list is only fetched here; its adapter and layout manager are left for the caller to
      // set.
      id = R.id.rvPendingWithdrawals;
      RecyclerView rvPendingWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingWithdrawals == null) {
        break missingId;
      }

      id = R.id.sWithdrawalTerms;
      SwitchCompat sWithdrawalTerms = ViewBindings.findChildViewById(rootView, id);
      if (sWithdrawalTerms == null) {
        break missingId;
      }

      id = R.id.spinnerCities;
      AppCompatSpinner spinnerCities = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCities == null) {
        break missingId;
      }

      id = R.id.spinnerLocations;
      AppCompatSpinner spinnerLocations = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLocations == null) {
        break missingId;
      }

      id = R.id.tilDepozitronAmount;
      TextInputLayout tilDepozitronAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilDepozitronAmount == null) {
        break missingId;
      }

      id = R.id.tvPendingWithdrawalTitle;
      TextView tvPendingWithdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingWithdrawalTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalTerms;
      TextView tvWithdrawalTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalTerms == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. A layout whose top-level view has another type would
      // pass every lookup and then fail here with ClassCastException.
      return new FragmentDepozitronWithdrawalBinding((NestedScrollView) rootView,
          btnDepozitronWithdrawal, clDepozitronBtnHolder, clPendingWithdrawalInfoHolder,
          clTermsHolder, flDepozitronLoaderHolder, llDepozitronHolder, pbBtnDepozitron,
          rvPendingWithdrawals, sWithdrawalTerms, spinnerCities, spinnerLocations,
          tilDepozitronAmount, tvPendingWithdrawalTitle, tvWithdrawalTerms);
    }
    // For example, if every view through spinnerCities is found but spinnerLocations is absent, id
    // last held R.id.spinnerLocations, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
