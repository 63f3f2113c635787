/*
 * Binds the views of the fragment_payspot_withdrawal layout to typed final fields. The inflate
 * overloads inflate the layout and call bind, which can also be used on a root view already
 * inflated elsewhere. bind looks up nine child views in declaration order and constructs the
 * binding only when all exist. Otherwise it throws, naming the first view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPayspotWithdrawalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayspotWithdrawal;

  @NonNull
  public final ConstraintLayout clPayspotBtnHolder;

  @NonNull
  public final FrameLayout flPayspotLoaderHolder;

  @NonNull
  public final LinearLayout llPayspotHolder;

  @NonNull
  public final ProgressBar pbBtnPayspot;

  @NonNull
  public final RecyclerView rvPendingWithdrawals;

  @NonNull
  public final AppCompatSpinner spinnerPayspotShops;

  @NonNull
  public final TextInputLayout tilPayspotAmount;

  @NonNull
  public final TextView tvPayspotInfoMsg;

  /**
   * Called only from bind once every required view is in hand.
   */
  private FragmentPayspotWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPayspotWithdrawal, @NonNull ConstraintLayout clPayspotBtnHolder,
      @NonNull FrameLayout flPayspotLoaderHolder, @NonNull LinearLayout llPayspotHolder,
      @NonNull ProgressBar pbBtnPayspot, @NonNull RecyclerView rvPendingWithdrawals,
      @NonNull AppCompatSpinner spinnerPayspotShops, @NonNull TextInputLayout tilPayspotAmount,
      @NonNull TextView tvPayspotInfoMsg) {
    this.rootView = rootView;
    this.btnPayspotWithdrawal = btnPayspotWithdrawal;
    this.clPayspotBtnHolder = clPayspotBtnHolder;
    this.flPayspotLoaderHolder = flPayspotLoaderHolder;
    this.llPayspotHolder = llPayspotHolder;
    this.pbBtnPayspot = pbBtnPayspot;
    this.rvPendingWithdrawals = rvPendingWithdrawals;
    this.spinnerPayspotShops = spinnerPayspotShops;
    this.tilPayspotAmount = tilPayspotAmount;
    this.tvPayspotInfoMsg = tvPayspotInfoMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayspotWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayspotWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but not attaching yields correct layout params while still returning the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_payspot_withdrawal, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayspotWithdrawalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Any failed lookup breaks here to the throw below, with id naming the missing view.
    missingId: {
      // The search stops at the first miss. For example, if spinnerPayspotShops is absent, the six
      // views before it resolve, id becomes R.id.spinnerPayspotShops, and tilPayspotAmount and
      // tvPayspotInfoMsg are never checked.
      id = R.id.btnPayspotWithdrawal;
      Button btnPayspotWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnPayspotWithdrawal == null) {
        break missingId;
      }

      id = R.id.clPayspotBtnHolder;
      ConstraintLayout clPayspotBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPayspotBtnHolder == null) {
        break missingId;
      }

      id = R.id.flPayspotLoaderHolder;
      FrameLayout flPayspotLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flPayspotLoaderHolder == null) {
        break missingId;
      }

      id = R.id.llPayspotHolder;
      LinearLayout llPayspotHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPayspotHolder == null) {
        break missingId;
      }

      id = R.id.pbBtnPayspot;
      ProgressBar pbBtnPayspot = ViewBindings.findChildViewById(rootView, id);
      if (pbBtnPayspot == null) {
        break missingId;
      }

      id = R.id.rvPendingWithdrawals;
      RecyclerView rvPendingWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingWithdrawals == null) {
        break missingId;
      }

      id = R.id.spinnerPayspotShops;
      AppCompatSpinner spinnerPayspotShops = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPayspotShops == null) {
        break missingId;
      }

      id = R.id.tilPayspotAmount;
      TextInputLayout tilPayspotAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilPayspotAmount == null) {
        break missingId;
      }

      id = R.id.tvPayspotInfoMsg;
      TextView tvPayspotInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayspotInfoMsg == null) {
        break missingId;
      }

      // Reached only with all nine views found; a root that is not a ConstraintLayout fails at
      // this cast.
      return new FragmentPayspotWithdrawalBinding((ConstraintLayout) rootView, btnPayspotWithdrawal,
          clPayspotBtnHolder, flPayspotLoaderHolder, llPayspotHolder, pbBtnPayspot,
          rvPendingWithdrawals, spinnerPayspotShops, tilPayspotAmount, tvPayspotInfoMsg);
    }
    // getResourceName gives the package:id/entry form of id for a readable message and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
