/*
 * Wraps the fragment_mts_deposit layout in typed fields for its ConstraintLayout root and ten
 * child views, including two buttons, two text inputs and a RecyclerView. The inflate overloads
 * create the tree and pass it to bind, and bind can also be called on an existing tree. bind
 * resolves the ids in a fixed order, builds the binding through the private constructor only when
 * every view was found, and otherwise throws a NullPointerException naming the first one that was
 * not.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMtsDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMtsDeposit;

  @NonNull
  public final Button btnMtsReset;

  @NonNull
  public final ConstraintLayout clMtsBtnHolder;

  @NonNull
  public final FrameLayout flMtsLoaderHolder;

  @NonNull
  public final Guideline glMts;

  @NonNull
  public final ProgressBar pbMtsLoading;

  /**
   * bind only checks that this view exists; it sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvAmountGrid;

  @NonNull
  public final TextInputLayout tilOTPCode;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextView tvNote;

  /**
   * Called from bind alone, and only after all ten lookups returned views, which keeps every field
   * non-null.
   */
  private FragmentMtsDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMtsDeposit, @NonNull Button btnMtsReset,
      @NonNull ConstraintLayout clMtsBtnHolder, @NonNull FrameLayout flMtsLoaderHolder,
      @NonNull Guideline glMts, @NonNull ProgressBar pbMtsLoading,
      @NonNull RecyclerView rvAmountGrid, @NonNull TextInputLayout tilOTPCode,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnMtsDeposit = btnMtsDeposit;
    this.btnMtsReset = btnMtsReset;
    this.clMtsBtnHolder = clMtsBtnHolder;
    this.flMtsLoaderHolder = flMtsLoaderHolder;
    this.glMts = glMts;
    this.pbMtsLoading = pbMtsLoading;
    this.rvAmountGrid = rvAmountGrid;
    this.tilOTPCode = tilOTPCode;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMtsDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtsDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, and bind needs that
    // root; parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_mts_deposit, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMtsDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Only the return inside leaves the block normally, so the lines after it run only when a
    // lookup failed, with id set to that view's id. For example, if rvAmountGrid is absent, id is
    // R.id.rvAmountGrid, and tilOTPCode, tilPhoneNumber and tvNote are never looked up.
    missingId: {
      id = R.id.btnMtsDeposit;
      Button btnMtsDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnMtsDeposit == null) {
        break missingId;
      }

      id = R.id.btnMtsReset;
      Button btnMtsReset = ViewBindings.findChildViewById(rootView, id);
      if (btnMtsReset == null) {
        break missingId;
      }

      id = R.id.clMtsBtnHolder;
      ConstraintLayout clMtsBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clMtsBtnHolder == null) {
        break missingId;
      }

      id = R.id.flMtsLoaderHolder;
      FrameLayout flMtsLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flMtsLoaderHolder == null) {
        break missingId;
      }

      id = R.id.glMts;
      Guideline glMts = ViewBindings.findChildViewById(rootView, id);
      if (glMts == null) {
        break missingId;
      }

      id = R.id.pbMtsLoading;
      ProgressBar pbMtsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbMtsLoading == null) {
        break missingId;
      }

      id = R.id.rvAmountGrid;
      RecyclerView rvAmountGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountGrid == null) {
        break missingId;
      }

      id = R.id.tilOTPCode;
      TextInputLayout tilOTPCode = ViewBindings.findChildViewById(rootView, id);
      if (tilOTPCode == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast happens only after all children are found, so a root of the wrong type ends in
      // ClassCastException rather than the missing-view error.
      return new FragmentMtsDepositBinding((ConstraintLayout) rootView, btnMtsDeposit, btnMtsReset,
          clMtsBtnHolder, flMtsLoaderHolder, glMts, pbMtsLoading, rvAmountGrid, tilOTPCode,
          tilPhoneNumber, tvNote);
    }
    // The numeric id is turned into its resource name, so the message names the missing view as it
    // appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
