/*
 * Binds the fragment_a_voucher_deposit layout, whose root is a ConstraintLayout, to fifteen child
 * views. These are two buttons, a radio group and two radio buttons, two Material text input
 * layouts with two edit texts, two LinearLayouts, a FrameLayout and three TextViews. Inflation and
 * binding meet in bind, which resolves the views in declaration order. It either returns a fully
 * populated instance or throws on the first id it cannot find; views are only located here, never
 * created or changed.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAVoucherDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCodeGeneration;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llAVoucherGenerationHolder;

  @NonNull
  public final LinearLayout llManualCreationHolder;

  /**
   * Declared as a FrameLayout, so only FrameLayout and View methods can be called on it without a
   * cast.
   */
  @NonNull
  public final FrameLayout pbAVoucherLoading;

  @NonNull
  public final RadioButton rbAutoGenerationOption;

  @NonNull
  public final RadioButton rbPersonalCreationOption;

  /**
   * The group and the radio buttons are bound as separate fields, and the binding records no
   * checked state, so callers read the selection from the group itself.
   */
  @NonNull
  public final RadioGroup rgOptions;

  /**
   * The voucher code edit text and its TextInputLayout are separate fields: text is read from the
   * edit text, while error and hint display belongs to the layout.
   */
  @NonNull
  public final TextInputEditText tieAVoucherCode;

  @NonNull
  public final TextInputEditText tieManualCreation;

  @NonNull
  public final TextInputLayout tilAVoucherCode;

  @NonNull
  public final TextInputLayout tilManualCreation;

  @NonNull
  public final TextView tvAVoucherInfoMsg;

  @NonNull
  public final TextView tvAutoGenerationInfo;

  @NonNull
  public final TextView tvPersonalCreationInfo;

  /**
   * Private; bind is the only caller, and it passes arguments in the same order as the fields are
   * declared.
   */
  private FragmentAVoucherDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCodeGeneration, @NonNull Button btnSave,
      @NonNull LinearLayout llAVoucherGenerationHolder,
      @NonNull LinearLayout llManualCreationHolder, @NonNull FrameLayout pbAVoucherLoading,
      @NonNull RadioButton rbAutoGenerationOption, @NonNull RadioButton rbPersonalCreationOption,
      @NonNull RadioGroup rgOptions, @NonNull TextInputEditText tieAVoucherCode,
      @NonNull TextInputEditText tieManualCreation, @NonNull TextInputLayout tilAVoucherCode,
      @NonNull TextInputLayout tilManualCreation, @NonNull TextView tvAVoucherInfoMsg,
      @NonNull TextView tvAutoGenerationInfo, @NonNull TextView tvPersonalCreationInfo) {
    this.rootView = rootView;
    this.btnCodeGeneration = btnCodeGeneration;
    this.btnSave = btnSave;
    this.llAVoucherGenerationHolder = llAVoucherGenerationHolder;
    this.llManualCreationHolder = llManualCreationHolder;
    this.pbAVoucherLoading = pbAVoucherLoading;
    this.rbAutoGenerationOption = rbAutoGenerationOption;
    this.rbPersonalCreationOption = rbPersonalCreationOption;
    this.rgOptions = rgOptions;
    this.tieAVoucherCode = tieAVoucherCode;
    this.tieManualCreation = tieManualCreation;
    this.tilAVoucherCode = tilAVoucherCode;
    this.tilManualCreation = tilManualCreation;
    this.tvAVoucherInfoMsg = tvAVoucherInfoMsg;
    this.tvAutoGenerationInfo = tvAutoGenerationInfo;
    this.tvPersonalCreationInfo = tvPersonalCreationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAVoucherDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAVoucherDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent must be non-null
    // because the root is added to it directly, and bind then runs on that attached root.
    View root = inflater.inflate(R.layout.fragment_a_voucher_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAVoucherDepositBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order, from btnCodeGeneration through
      // tvPersonalCreationInfo; keep both in step if views are added or removed.
      id = R.id.btnCodeGeneration;
      Button btnCodeGeneration = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeGeneration == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llAVoucherGenerationHolder;
      LinearLayout llAVoucherGenerationHolder = ViewBindings.findChildViewById(rootView, id);
      if (llAVoucherGenerationHolder == null) {
        break missingId;
      }

      id = R.id.llManualCreationHolder;
      LinearLayout llManualCreationHolder = ViewBindings.findChildViewById(rootView, id);
      if (llManualCreationHolder == null) {
        break missingId;
      }

      id = R.id.pbAVoucherLoading;
      FrameLayout pbAVoucherLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbAVoucherLoading == null) {
        break missingId;
      }

      id = R.id.rbAutoGenerationOption;
      RadioButton rbAutoGenerationOption = ViewBindings.findChildViewById(rootView, id);
      if (rbAutoGenerationOption == null) {
        break missingId;
      }

      id = R.id.rbPersonalCreationOption;
      RadioButton rbPersonalCreationOption = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonalCreationOption == null) {
        break missingId;
      }

      id = R.id.rgOptions;
      RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgOptions == null) {
        break missingId;
      }

      // findChildViewById is generic, so each lookup is typed by the local variable. A view whose
      // id matches but whose class differs causes a ClassCastException rather than a missing-view
      // error.
      id = R.id.tieAVoucherCode;
      TextInputEditText tieAVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tieAVoucherCode == null) {
        break missingId;
      }

      id = R.id.tieManualCreation;
      TextInputEditText tieManualCreation = ViewBindings.findChildViewById(rootView, id);
      if (tieManualCreation == null) {
        break missingId;
      }

      id = R.id.tilAVoucherCode;
      TextInputLayout tilAVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tilAVoucherCode == null) {
        break missingId;
      }

      id = R.id.tilManualCreation;
      TextInputLayout tilManualCreation = ViewBindings.findChildViewById(rootView, id);
      if (tilManualCreation == null) {
        break missingId;
      }

      id = R.id.tvAVoucherInfoMsg;
      TextView tvAVoucherInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAVoucherInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvAutoGenerationInfo;
      TextView tvAutoGenerationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoGenerationInfo == null) {
        break missingId;
      }

      id = R.id.tvPersonalCreationInfo;
      TextView tvPersonalCreationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCreationInfo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; rootView must itself be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentAVoucherDepositBinding((ConstraintLayout) rootView, btnCodeGeneration,
          btnSave, llAVoucherGenerationHolder, llManualCreationHolder, pbAVoucherLoading,
          rbAutoGenerationOption, rbPersonalCreationOption, rgOptions, tieAVoucherCode,
          tieManualCreation, tilAVoucherCode, tilManualCreation, tvAVoucherInfoMsg,
          tvAutoGenerationInfo, tvPersonalCreationInfo);
    }
    // id is the first absent view in lookup order. If btnSave were missing, the message would name
    // btnSave's resource even though btnCodeGeneration was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
