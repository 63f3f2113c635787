/*
 * Gives the deposit screen typed access to its layout: the nested content, a frame for the
 * security question and the toolbar. bind runs the lookups in field order and either builds the
 * binding or throws with the resource name of the first ID it could not find. inflate only creates
 * the tree and delegates to bind.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

/**
 * View binding for R.layout.activity_bank_deposit, the deposit and withdrawal screens: the toolbar, the
 * provider content and the container the security question is shown in.
 */
public final class ActivityBankDepositBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentDepositActivityBinding content;

  @NonNull
  public final FrameLayout securityQuestionContainer;

  @NonNull
  public final Toolbar toolbarDeposit;

  private ActivityBankDepositBinding(@NonNull CoordinatorLayout rootView, @NonNull ContentDepositActivityBinding content, @NonNull FrameLayout securityQuestionContainer, @NonNull Toolbar toolbarDeposit) {
    this.rootView = rootView;
    this.content = content;
    this.securityQuestionContainer = securityQuestionContainer;
    this.toolbarDeposit = toolbarDeposit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so addView decides attachment and bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_bank_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDepositBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing one breaks out with its ID kept in id.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // A failure inside the nested content binding propagates from here, before the security
      // question container or the toolbar are looked up.
      ContentDepositActivityBinding binding_content = ContentDepositActivityBinding.bind(content);

      // The ID is snake_case while the field is camelCase, so an error here ends in
      // id/security_question_container, not in the field name.
      id = R.id.security_question_container;
      FrameLayout securityQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionContainer == null) {
        break missingId;
      }

      id = R.id.toolbarDeposit;
      Toolbar toolbarDeposit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeposit == null) {
        break missingId;
      }

      // Casting requires a CoordinatorLayout root; this line is reached only when all three
      // lookups returned a view.
      return new ActivityBankDepositBinding((CoordinatorLayout) rootView, binding_content, securityQuestionContainer, toolbarDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
