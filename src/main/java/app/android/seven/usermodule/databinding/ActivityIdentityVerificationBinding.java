/*
 * Binds the activity_identity_verification layout, which holds two alternative content areas: a
 * ConstraintLayout with a TextView, and a nested ContentIdentityVerificationBinding, plus a
 * toolbar. The inflate overloads create the tree and defer to bind. bind looks up four views in a
 * fixed order and wraps the last in its own binding. The first missing id stops the sequence and
 * is reported in a NullPointerException, so a returned instance has all four fields set.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

public final class ActivityIdentityVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A plain ConstraintLayout reference. Its child textViewAlreadyVerified is also exposed
   * separately as a field on this class.
   */
  @NonNull
  public final ConstraintLayout contentAlreadyVerified;

  @NonNull
  public final Toolbar tbIdentityVerification;

  @NonNull
  public final TextView textViewAlreadyVerified;

  /**
   * Nested binding over the child with id userVerificationContent, giving access to that section's
   * own views.
   */
  @NonNull
  public final ContentIdentityVerificationBinding userVerificationContent;

  private ActivityIdentityVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout contentAlreadyVerified,
      @NonNull Toolbar tbIdentityVerification, @NonNull TextView textViewAlreadyVerified,
      @NonNull ContentIdentityVerificationBinding userVerificationContent) {
    this.rootView = rootView;
    this.contentAlreadyVerified = contentAlreadyVerified;
    this.tbIdentityVerification = tbIdentityVerification;
    this.textViewAlreadyVerified = textViewAlreadyVerified;
    this.userVerificationContent = userVerificationContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout root itself, because attachToRoot is false; bind relies on that to
    // cast it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_identity_verification, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so callers passing true must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the four lookups. For example, if the first three succeed
    // and userVerificationContent is absent, the message names userVerificationContent.
    missingId: {
      id = R.id.contentAlreadyVerified;
      // The generic lookup result is cast to ConstraintLayout on assignment; a different view type
      // with this id throws ClassCastException.
      ConstraintLayout contentAlreadyVerified = ViewBindings.findChildViewById(rootView, id);
      if (contentAlreadyVerified == null) {
        break missingId;
      }

      id = R.id.tbIdentityVerification;
      Toolbar tbIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (tbIdentityVerification == null) {
        break missingId;
      }

      id = R.id.textViewAlreadyVerified;
      TextView textViewAlreadyVerified = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlreadyVerified == null) {
        break missingId;
      }

      id = R.id.userVerificationContent;
      // Kept as a plain View because it is only handed on to
      // ContentIdentityVerificationBinding.bind.
      View userVerificationContent = ViewBindings.findChildViewById(rootView, id);
      if (userVerificationContent == null) {
        break missingId;
      }
      // Created only after the other three views were found, since it is the last lookup.
      ContentIdentityVerificationBinding binding_userVerificationContent = ContentIdentityVerificationBinding.bind(userVerificationContent);

      // The four results reach the constructor in declaration order, and rootView is cast to
      // CoordinatorLayout.
      return new ActivityIdentityVerificationBinding((CoordinatorLayout) rootView,
          contentAlreadyVerified, tbIdentityVerification, textViewAlreadyVerified,
          binding_userVerificationContent);
    }
    // Reached only through a break, with id holding the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
