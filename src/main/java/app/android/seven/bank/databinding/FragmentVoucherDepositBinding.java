/*
 * Binds the fragment_voucher_deposit layout, whose root is a ScrollView, to an object holding nine
 * child views as typed final fields. The inflate overloads create the tree and pass its root to
 * bind. bind looks each id up in a fixed order, then either builds the instance through the
 * private constructor or throws for the first absent id. Fields are set once, so the object only
 * caches references and holds no other state.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentVoucherDepositBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ScrollView, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnVoucherDeposit;

  @NonNull
  public final ConstraintLayout clVoucherBtnHolder;

  @NonNull
  public final TextView commissionMessage;

  /**
   * Typed only as View, so this field offers no widget-specific methods.
   */
  @NonNull
  public final View dividerPlayerTransfer;

  @NonNull
  public final Guideline glVoucher;

  @NonNull
  public final LinearLayout llVoucherHolder;

  @NonNull
  public final ProgressBar pbVoucherLoading;

  /**
   * Refers to the container view itself; any fragment it hosts is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView playerTransferContainer;

  @NonNull
  public final TextInputLayout tilVoucherCode;

  /**
   * Private so the only way to get an instance is through bind, after all nine lookups have
   * succeeded.
   */
  private FragmentVoucherDepositBinding(@NonNull ScrollView rootView,
      @NonNull Button btnVoucherDeposit, @NonNull ConstraintLayout clVoucherBtnHolder,
      @NonNull TextView commissionMessage, @NonNull View dividerPlayerTransfer,
      @NonNull Guideline glVoucher, @NonNull LinearLayout llVoucherHolder,
      @NonNull ProgressBar pbVoucherLoading,
      @NonNull FragmentContainerView playerTransferContainer,
      @NonNull TextInputLayout tilVoucherCode) {
    this.rootView = rootView;
    this.btnVoucherDeposit = btnVoucherDeposit;
    this.clVoucherBtnHolder = clVoucherBtnHolder;
    this.commissionMessage = commissionMessage;
    this.dividerPlayerTransfer = dividerPlayerTransfer;
    this.glVoucher = glVoucher;
    this.llVoucherHolder = llVoucherHolder;
    this.pbVoucherLoading = pbVoucherLoading;
    this.playerTransferContainer = playerTransferContainer;
    this.tilVoucherCode = tilVoucherCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false keeps the
    // returned view as the layout root and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.fragment_voucher_deposit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherDepositBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // For example, if glVoucher is missing, the four lookups before it succeed, id is left as
    // R.id.glVoucher, and the break jumps past the return to the resource-name lookup below.
    missingId: {
      id = R.id.btnVoucherDeposit;
      Button btnVoucherDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucherDeposit == null) {
        break missingId;
      }

      id = R.id.clVoucherBtnHolder;
      ConstraintLayout clVoucherBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherBtnHolder == null) {
        break missingId;
      }

      id = R.id.commissionMessage;
      TextView commissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (commissionMessage == null) {
        break missingId;
      }

      id = R.id.dividerPlayerTransfer;
      View dividerPlayerTransfer = ViewBindings.findChildViewById(rootView, id);
      if (dividerPlayerTransfer == null) {
        break missingId;
      }

      id = R.id.glVoucher;
      // A Guideline is a view in the tree like the others, so its lookup can fail and break out
      // the same way.
      Guideline glVoucher = ViewBindings.findChildViewById(rootView, id);
      if (glVoucher == null) {
        break missingId;
      }

      id = R.id.llVoucherHolder;
      LinearLayout llVoucherHolder = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherHolder == null) {
        break missingId;
      }

      id = R.id.pbVoucherLoading;
      ProgressBar pbVoucherLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbVoucherLoading == null) {
        break missingId;
      }

      id = R.id.playerTransferContainer;
      FragmentContainerView playerTransferContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerTransferContainer == null) {
        break missingId;
      }

      id = R.id.tilVoucherCode;
      TextInputLayout tilVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tilVoucherCode == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ScrollView; any other root type fails with
      // ClassCastException after all lookups pass.
      return new FragmentVoucherDepositBinding((ScrollView) rootView, btnVoucherDeposit,
          clVoucherBtnHolder, commissionMessage, dividerPlayerTransfer, glVoucher, llVoucherHolder,
          pbVoucherLoading, playerTransferContainer, tilVoucherCode);
    }
    // Resolves the last attempted id to its resource name so the exception message identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
