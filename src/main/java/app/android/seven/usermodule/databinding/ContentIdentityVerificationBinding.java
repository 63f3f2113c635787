/*
 * Wraps the content_identity_verification layout so callers reach its twelve child views (three
 * buttons, six image views and three progress bars) through typed final fields instead of repeated
 * ID lookups. Both inflate overloads inflate the layout and pass the resulting root to bind. bind
 * looks up each child by ID in a fixed order and then either builds the instance or throws, naming
 * the first ID it could not find. An instance holds only view references and keeps no other state.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is assigned
 * once with a view found under the root.
 */
public final class ContentIdentityVerificationBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three buttons are looked up first in bind, and the field order here follows the lookup
   * order that decides which missing ID gets reported.
   */
  @NonNull
  public final Button btnCameraIdentityVerification;

  @NonNull
  public final Button btnGalleryIdentityVerification;

  @NonNull
  public final Button btnSaveIdentityVerification;

  /**
   * Close icons for the First, Second and Third slots; the same ordinal words recur in the image
   * and progress bar fields, but nothing in this class ties them together.
   */
  @NonNull
  public final ImageView ivCloseFirstIdentityVerification;

  @NonNull
  public final ImageView ivCloseSecondIdentityVerification;

  @NonNull
  public final ImageView ivCloseThirdIdentityVerification;

  @NonNull
  public final ImageView ivFirstIdentityVerification;

  @NonNull
  public final ImageView ivSecondIdentityVerification;

  @NonNull
  public final ImageView ivThirdIdentityVerification;

  @NonNull
  public final ProgressBar pbFirstIdentityVerification;

  @NonNull
  public final ProgressBar pbSecondIdentityVerification;

  @NonNull
  public final ProgressBar pbThirdIdentityVerification;

  /**
   * Only stores the references; every null check has already happened in bind before this runs.
   */
  private ContentIdentityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCameraIdentityVerification, @NonNull Button btnGalleryIdentityVerification,
      @NonNull Button btnSaveIdentityVerification,
      @NonNull ImageView ivCloseFirstIdentityVerification,
      @NonNull ImageView ivCloseSecondIdentityVerification,
      @NonNull ImageView ivCloseThirdIdentityVerification,
      @NonNull ImageView ivFirstIdentityVerification,
      @NonNull ImageView ivSecondIdentityVerification,
      @NonNull ImageView ivThirdIdentityVerification,
      @NonNull ProgressBar pbFirstIdentityVerification,
      @NonNull ProgressBar pbSecondIdentityVerification,
      @NonNull ProgressBar pbThirdIdentityVerification) {
    this.rootView = rootView;
    this.btnCameraIdentityVerification = btnCameraIdentityVerification;
    this.btnGalleryIdentityVerification = btnGalleryIdentityVerification;
    this.btnSaveIdentityVerification = btnSaveIdentityVerification;
    this.ivCloseFirstIdentityVerification = ivCloseFirstIdentityVerification;
    this.ivCloseSecondIdentityVerification = ivCloseSecondIdentityVerification;
    this.ivCloseThirdIdentityVerification = ivCloseThirdIdentityVerification;
    this.ivFirstIdentityVerification = ivFirstIdentityVerification;
    this.ivSecondIdentityVerification = ivSecondIdentityVerification;
    this.ivThirdIdentityVerification = ivThirdIdentityVerification;
    this.pbFirstIdentityVerification = pbFirstIdentityVerification;
    this.pbSecondIdentityVerification = pbSecondIdentityVerification;
    this.pbThirdIdentityVerification = pbThirdIdentityVerification;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * from any view tree.
   */
  @NonNull
  public static ContentIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it without a check.
   */
  @NonNull
  public static ContentIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching; with true, inflate would return parent itself and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.content_identity_verification, parent, false);
    // Attaching by hand keeps root pointing at the inflated layout, so bind still receives it.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and bind throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * Walks the children in declaration order, and the first lookup that returns null breaks out of
   * the labeled block. rootView must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ContentIdentityVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // The block ends in a return, so the code after it runs only when some break fired, that is,
    // only when a view was missing.
    missingId: {
      // Example: if both ivFirstIdentityVerification and pbThirdIdentityVerification are absent,
      // the break happens at the seventh lookup, ivFirst, and only that ID appears in the error.
      id = R.id.btnCameraIdentityVerification;
      Button btnCameraIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraIdentityVerification == null) {
        break missingId;
      }

      id = R.id.btnGalleryIdentityVerification;
      Button btnGalleryIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleryIdentityVerification == null) {
        break missingId;
      }

      id = R.id.btnSaveIdentityVerification;
      Button btnSaveIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveIdentityVerification == null) {
        break missingId;
      }

      id = R.id.ivCloseFirstIdentityVerification;
      ImageView ivCloseFirstIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFirstIdentityVerification == null) {
        break missingId;
      }

      id = R.id.ivCloseSecondIdentityVerification;
      ImageView ivCloseSecondIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSecondIdentityVerification == null) {
        break missingId;
      }

      id = R.id.ivCloseThirdIdentityVerification;
      ImageView ivCloseThirdIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseThirdIdentityVerification == null) {
        break missingId;
      }

      id = R.id.ivFirstIdentityVerification;
      ImageView ivFirstIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstIdentityVerification == null) {
        break missingId;
      }

      id = R.id.ivSecondIdentityVerification;
      ImageView ivSecondIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondIdentityVerification == null) {
        break missingId;
      }

      id = R.id.ivThirdIdentityVerification;
      ImageView ivThirdIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdIdentityVerification == null) {
        break missingId;
      }

      id = R.id.pbFirstIdentityVerification;
      ProgressBar pbFirstIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (pbFirstIdentityVerification == null) {
        break missingId;
      }

      id = R.id.pbSecondIdentityVerification;
      ProgressBar pbSecondIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (pbSecondIdentityVerification == null) {
        break missingId;
      }

      id = R.id.pbThirdIdentityVerification;
      ProgressBar pbThirdIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (pbThirdIdentityVerification == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ContentIdentityVerificationBinding((ConstraintLayout) rootView,
          btnCameraIdentityVerification, btnGalleryIdentityVerification,
          btnSaveIdentityVerification, ivCloseFirstIdentityVerification,
          ivCloseSecondIdentityVerification, ivCloseThirdIdentityVerification,
          ivFirstIdentityVerification, ivSecondIdentityVerification, ivThirdIdentityVerification,
          pbFirstIdentityVerification, pbSecondIdentityVerification, pbThirdIdentityVerification);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message shows a name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so it also surfaces through either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
