/*
 * Binds the views of the fragment_nova_banka_deposit layout to typed final fields. Both inflate
 * methods inflate the layout and pass its root to bind, which can also be called directly on an
 * existing root. bind resolves eleven child views one after another and builds the instance only
 * if all are present, so no public field is ever null. A missing view stops the lookups and raises
 * an exception naming that view.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNovaBankaDepositBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; it is set through a cast in bind, so the layout's
   * root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNovaBankaDeposit;

  @NonNull
  public final CheckBox checkBoxTerms;

  @NonNull
  public final ConstraintLayout clBtnHolder;

  @NonNull
  public final FrameLayout flNovaBankaLoaderHolder;

  @NonNull
  public final Guideline glNovaBanka;

  @NonNull
  public final LinearLayout layoutAmountHolder;

  @NonNull
  public final ProgressBar pbNovaBankaLoading;

  @NonNull
  public final TextInputLayout textInputAmount;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final TextView tvNovaBankaDepoInfoMsg;

  @NonNull
  public final TextView tvSuccessMessage;

  /**
   * Only bind reaches this constructor, after every view has been found.
   */
  private FragmentNovaBankaDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNovaBankaDeposit, @NonNull CheckBox checkBoxTerms,
      @NonNull ConstraintLayout clBtnHolder, @NonNull FrameLayout flNovaBankaLoaderHolder,
      @NonNull Guideline glNovaBanka, @NonNull LinearLayout layoutAmountHolder,
      @NonNull ProgressBar pbNovaBankaLoading, @NonNull TextInputLayout textInputAmount,
      @NonNull TextView textViewTerms, @NonNull TextView tvNovaBankaDepoInfoMsg,
      @NonNull TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.btnNovaBankaDeposit = btnNovaBankaDeposit;
    this.checkBoxTerms = checkBoxTerms;
    this.clBtnHolder = clBtnHolder;
    this.flNovaBankaLoaderHolder = flNovaBankaLoaderHolder;
    this.glNovaBanka = glNovaBanka;
    this.layoutAmountHolder = layoutAmountHolder;
    this.pbNovaBankaLoading = pbNovaBankaLoading;
    this.textInputAmount = textInputAmount;
    this.textViewTerms = textViewTerms;
    this.tvNovaBankaDepoInfoMsg = tvNovaBankaDepoInfoMsg;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovaBankaDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout attributes get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovaBankaDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToParent false keeps the returned view as the
    // layout root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_nova_banka_deposit, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovaBankaDepositBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // A break from this block skips the constructor call and leaves id pointing at the view that
    // was not found.
    missingId: {
      // Views are checked in field order, and only the first absent one is reported. For example,
      // if textViewTerms is missing, the eight views before it are found, id becomes
      // R.id.textViewTerms, and the two after it are never looked up.
      id = R.id.btnNovaBankaDeposit;
      Button btnNovaBankaDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnNovaBankaDeposit == null) {
        break missingId;
      }

      id = R.id.checkBoxTerms;
      CheckBox checkBoxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTerms == null) {
        break missingId;
      }

      id = R.id.clBtnHolder;
      ConstraintLayout clBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clBtnHolder == null) {
        break missingId;
      }

      id = R.id.flNovaBankaLoaderHolder;
      FrameLayout flNovaBankaLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNovaBankaLoaderHolder == null) {
        break missingId;
      }

      id = R.id.glNovaBanka;
      Guideline glNovaBanka = ViewBindings.findChildViewById(rootView, id);
      if (glNovaBanka == null) {
        break missingId;
      }

      id = R.id.layoutAmountHolder;
      LinearLayout layoutAmountHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountHolder == null) {
        break missingId;
      }

      id = R.id.pbNovaBankaLoading;
      ProgressBar pbNovaBankaLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbNovaBankaLoading == null) {
        break missingId;
      }

      id = R.id.textInputAmount;
      TextInputLayout textInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputAmount == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      TextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.tvNovaBankaDepoInfoMsg;
      TextView tvNovaBankaDepoInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNovaBankaDepoInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast to ConstraintLayout throws ClassCastException for
      // any other root type.
      return new FragmentNovaBankaDepositBinding((ConstraintLayout) rootView, btnNovaBankaDeposit,
          checkBoxTerms, clBtnHolder, flNovaBankaLoaderHolder, glNovaBanka, layoutAmountHolder,
          pbNovaBankaLoading, textInputAmount, textViewTerms, tvNovaBankaDepoInfoMsg,
          tvSuccessMessage);
    }
    // The numeric id is turned into its package:id/entry name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
