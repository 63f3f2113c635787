/*
 * Binds the views of the fragment_nestpay_deposit layout to typed final fields so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and callers that already hold a
 * root view can call bind directly. bind looks up twelve child views in a fixed order and builds
 * an instance only when every one is found, so all public fields are non-null once an instance
 * exists. The first missing view makes bind throw instead.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class FragmentNestpayDepositBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given root to ConstraintLayout, so
   * a layout with another root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNestPayDeposit;

  @NonNull
  public final CheckBox cbNestPayTerms;

  @NonNull
  public final ConstraintLayout clNestBtnHolder;

  @NonNull
  public final FrameLayout flNestPayLoaderHolder;

  @NonNull
  public final Guideline glNestPay;

  @NonNull
  public final LinearLayout llNestPayHolder;

  @NonNull
  public final ProgressBar pbNestPayLoading;

  @NonNull
  public final TextInputLayout tilNestPayAmount;

  @NonNull
  public final TextInputLayout tilNestPayDetail;

  @NonNull
  public final TextView tvNestPayTerms;

  @NonNull
  public final TextView tvNestpayDepoInfoMsg;

  @NonNull
  public final WebView wViewNestPayArticle;

  /**
   * Private because only bind calls it, and only after every lookup has succeeded.
   */
  private FragmentNestpayDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNestPayDeposit, @NonNull CheckBox cbNestPayTerms,
      @NonNull ConstraintLayout clNestBtnHolder, @NonNull FrameLayout flNestPayLoaderHolder,
      @NonNull Guideline glNestPay, @NonNull LinearLayout llNestPayHolder,
      @NonNull ProgressBar pbNestPayLoading, @NonNull TextInputLayout tilNestPayAmount,
      @NonNull TextInputLayout tilNestPayDetail, @NonNull TextView tvNestPayTerms,
      @NonNull TextView tvNestpayDepoInfoMsg, @NonNull WebView wViewNestPayArticle) {
    this.rootView = rootView;
    this.btnNestPayDeposit = btnNestPayDeposit;
    this.cbNestPayTerms = cbNestPayTerms;
    this.clNestBtnHolder = clNestBtnHolder;
    this.flNestPayLoaderHolder = flNestPayLoaderHolder;
    this.glNestPay = glNestPay;
    this.llNestPayHolder = llNestPayHolder;
    this.pbNestPayLoading = pbNestPayLoading;
    this.tilNestPayAmount = tilNestPayAmount;
    this.tilNestPayDetail = tilNestPayDetail;
    this.tvNestPayTerms = tvNestPayTerms;
    this.tvNestpayDepoInfoMsg = tvNestpayDepoInfoMsg;
    this.wViewNestPayArticle = wViewNestPayArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so use the three-argument
   * form when the result will be placed in a container.
   */
  @NonNull
  public static FragmentNestpayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNestpayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent and still
    // return the layout's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_nestpay_deposit, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNestpayDepositBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling to the
    // throw with id still set to the view that was not found.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if cbNestPayTerms is
      // absent, the button is found, id becomes R.id.cbNestPayTerms and the other ten lookups
      // never run.
      id = R.id.btnNestPayDeposit;
      Button btnNestPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnNestPayDeposit == null) {
        break missingId;
      }

      id = R.id.cbNestPayTerms;
      CheckBox cbNestPayTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbNestPayTerms == null) {
        break missingId;
      }

      id = R.id.clNestBtnHolder;
      ConstraintLayout clNestBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clNestBtnHolder == null) {
        break missingId;
      }

      id = R.id.flNestPayLoaderHolder;
      FrameLayout flNestPayLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNestPayLoaderHolder == null) {
        break missingId;
      }

      id = R.id.glNestPay;
      Guideline glNestPay = ViewBindings.findChildViewById(rootView, id);
      if (glNestPay == null) {
        break missingId;
      }

      id = R.id.llNestPayHolder;
      LinearLayout llNestPayHolder = ViewBindings.findChildViewById(rootView, id);
      if (llNestPayHolder == null) {
        break missingId;
      }

      id = R.id.pbNestPayLoading;
      ProgressBar pbNestPayLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbNestPayLoading == null) {
        break missingId;
      }

      id = R.id.tilNestPayAmount;
      TextInputLayout tilNestPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilNestPayAmount == null) {
        break missingId;
      }

      id = R.id.tilNestPayDetail;
      TextInputLayout tilNestPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (tilNestPayDetail == null) {
        break missingId;
      }

      id = R.id.tvNestPayTerms;
      TextView tvNestPayTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvNestPayTerms == null) {
        break missingId;
      }

      id = R.id.tvNestpayDepoInfoMsg;
      TextView tvNestpayDepoInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNestpayDepoInfoMsg == null) {
        break missingId;
      }

      id = R.id.wViewNestPayArticle;
      WebView wViewNestPayArticle = ViewBindings.findChildViewById(rootView, id);
      if (wViewNestPayArticle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found.
      return new FragmentNestpayDepositBinding((ConstraintLayout) rootView, btnNestPayDeposit,
          cbNestPayTerms, clNestBtnHolder, flNestPayLoaderHolder, glNestPay, llNestPayHolder,
          pbNestPayLoading, tilNestPayAmount, tilNestPayDetail, tvNestPayTerms, tvNestpayDepoInfoMsg,
          wViewNestPayArticle);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry for the
    // message; it throws Resources.NotFoundException for an id the resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
