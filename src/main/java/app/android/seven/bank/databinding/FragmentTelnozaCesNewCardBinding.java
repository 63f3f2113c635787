/*
 * Binds the fifteen id-bearing views of the new-card layout (back and next buttons, a loader
 * frame, two switches, card text inputs and a terms label) to fields. inflate creates the view
 * tree, and bind looks up each id in source order before the private constructor stores them. The
 * text fields come as separate TextInputEditText and TextInputLayout objects, each looked up on
 * its own. Any missing id stops bind with an exception naming it.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_telnoza_ces_new_card that carry an id, each found once in bind, so
 * callers avoid repeated lookups.
 */
public final class FragmentTelnozaCesNewCardBinding implements ViewBinding {
  /**
   * The inflated top element; getRoot hands it out, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bBack;

  @NonNull
  public final Button bNext;

  @NonNull
  public final FrameLayout flLoaderHolder;

  @NonNull
  public final SwitchCompat sPayTerms;

  @NonNull
  public final SwitchCompat sRememberCard;

  /**
   * Its type is LinearLayout, not SwitchCompat like the two fields above, so it offers layout
   * methods rather than a checked state.
   */
  @NonNull
  public final LinearLayout sRememberCardHolder;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout stepTwoHolder;

  /**
   * The edit texts are held alongside their TextInputLayout wrappers, so text and error display
   * are reached through different fields.
   */
  @NonNull
  public final TextInputEditText tietCardCvc2;

  @NonNull
  public final TextInputEditText tietCardNumber;

  @NonNull
  public final TextInputEditText tietExpiryDate;

  /**
   * Unlike the other three inputs, this one has no TextInputEditText field in this binding, so its
   * text is reached only through the layout.
   */
  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilCardCvc2;

  @NonNull
  public final TextInputLayout tilCardNumber;

  @NonNull
  public final TextInputLayout tilExpiryDate;

  @NonNull
  public final TextView tvPayTerms;

  /**
   * Private, and called only by bind once all fifteen lookups have succeeded, so no argument is a
   * placeholder.
   */
  private FragmentTelnozaCesNewCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button bBack,
      @NonNull Button bNext, @NonNull FrameLayout flLoaderHolder, @NonNull SwitchCompat sPayTerms,
      @NonNull SwitchCompat sRememberCard, @NonNull LinearLayout sRememberCardHolder,
      @NonNull ConstraintLayout stepTwoHolder, @NonNull TextInputEditText tietCardCvc2,
      @NonNull TextInputEditText tietCardNumber, @NonNull TextInputEditText tietExpiryDate,
      @NonNull TextInputLayout tilAmount, @NonNull TextInputLayout tilCardCvc2,
      @NonNull TextInputLayout tilCardNumber, @NonNull TextInputLayout tilExpiryDate,
      @NonNull TextView tvPayTerms) {
    this.rootView = rootView;
    this.bBack = bBack;
    this.bNext = bNext;
    this.flLoaderHolder = flLoaderHolder;
    this.sPayTerms = sPayTerms;
    this.sRememberCard = sRememberCard;
    this.sRememberCardHolder = sRememberCardHolder;
    this.stepTwoHolder = stepTwoHolder;
    this.tietCardCvc2 = tietCardCvc2;
    this.tietCardNumber = tietCardNumber;
    this.tietExpiryDate = tietExpiryDate;
    this.tilAmount = tilAmount;
    this.tilCardCvc2 = tilCardCvc2;
    this.tilCardNumber = tilCardNumber;
    this.tilExpiryDate = tilExpiryDate;
    this.tvPayTerms = tvPayTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelnozaCesNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root and receives
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelnozaCesNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_telnoza_ces_new_card, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelnozaCesNewCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Leaving this block by break means the lookup held in id failed; the statements after the
    // block never run on success, because the block ends in a return.
    missingId: {
      id = R.id.bBack;
      Button bBack = ViewBindings.findChildViewById(rootView, id);
      if (bBack == null) {
        break missingId;
      }

      id = R.id.bNext;
      Button bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.flLoaderHolder;
      FrameLayout flLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flLoaderHolder == null) {
        break missingId;
      }

      id = R.id.sPayTerms;
      SwitchCompat sPayTerms = ViewBindings.findChildViewById(rootView, id);
      if (sPayTerms == null) {
        break missingId;
      }

      id = R.id.sRememberCard;
      SwitchCompat sRememberCard = ViewBindings.findChildViewById(rootView, id);
      if (sRememberCard == null) {
        break missingId;
      }

      id = R.id.sRememberCardHolder;
      LinearLayout sRememberCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (sRememberCardHolder == null) {
        break missingId;
      }

      id = R.id.stepTwoHolder;
      ConstraintLayout stepTwoHolder = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoHolder == null) {
        break missingId;
      }

      id = R.id.tietCardCvc2;
      TextInputEditText tietCardCvc2 = ViewBindings.findChildViewById(rootView, id);
      if (tietCardCvc2 == null) {
        break missingId;
      }

      id = R.id.tietCardNumber;
      TextInputEditText tietCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietCardNumber == null) {
        break missingId;
      }

      id = R.id.tietExpiryDate;
      TextInputEditText tietExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tietExpiryDate == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tilCardCvc2;
      TextInputLayout tilCardCvc2 = ViewBindings.findChildViewById(rootView, id);
      if (tilCardCvc2 == null) {
        break missingId;
      }

      id = R.id.tilCardNumber;
      TextInputLayout tilCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCardNumber == null) {
        break missingId;
      }

      id = R.id.tilExpiryDate;
      TextInputLayout tilExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tilExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvPayTerms;
      TextView tvPayTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTerms == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top element is not a
      // ConstraintLayout.
      return new FragmentTelnozaCesNewCardBinding((ConstraintLayout) rootView, bBack, bNext,
          flLoaderHolder, sPayTerms, sRememberCard, sRememberCardHolder, stepTwoHolder,
          tietCardCvc2, tietCardNumber, tietExpiryDate, tilAmount, tilCardCvc2, tilCardNumber,
          tilExpiryDate, tvPayTerms);
    }
    // Example: if both tietExpiryDate and tvPayTerms are missing, the message names only
    // tietExpiryDate, because it is looked up first and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as NullPointerException, not as a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
