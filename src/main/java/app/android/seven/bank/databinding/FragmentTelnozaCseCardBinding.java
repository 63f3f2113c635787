/*
 * Binds the saved-card payment layout's id-bearing views, including an included card header, into
 * typed fields. inflate builds the tree from the layout resource and passes the root to bind. bind
 * resolves each id in order, turns the header view into an ItemSavedCardBinding, and only then
 * constructs the binding. The first id that cannot be found ends bind with a NullPointerException
 * carrying that id's resource name.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * Holds the views of fragment_telnoza_cse_card that carry an id, plus a nested ItemSavedCardBinding
 * for the included card header.
 */
public final class FragmentTelnozaCseCardBinding implements ViewBinding {
  /**
   * Inflated top element, returned by getRoot; bind assumes a ConstraintLayout and casts
   * accordingly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bBack;

  @NonNull
  public final Button bNext;

  /**
   * Holds a binding object rather than a view, so header children are read through cardHeader and
   * not through this class.
   */
  @NonNull
  public final ItemSavedCardBinding cardHeader;

  @NonNull
  public final ConstraintLayout clTermsHolder;

  @NonNull
  public final FrameLayout flLoaderHolder;

  @NonNull
  public final SwitchCompat sPayTerms;

  @NonNull
  public final TextInputEditText tietAmount;

  @NonNull
  public final TextInputEditText tietCardCvc2;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilCardCvc2;

  @NonNull
  public final TextView tvPayTerms;

  /**
   * Private and reached only through bind, after every view, including the header binding, exists.
   */
  private FragmentTelnozaCseCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button bBack,
      @NonNull Button bNext, @NonNull ItemSavedCardBinding cardHeader,
      @NonNull ConstraintLayout clTermsHolder, @NonNull FrameLayout flLoaderHolder,
      @NonNull SwitchCompat sPayTerms, @NonNull TextInputEditText tietAmount,
      @NonNull TextInputEditText tietCardCvc2, @NonNull TextInputLayout tilAmount,
      @NonNull TextInputLayout tilCardCvc2, @NonNull TextView tvPayTerms) {
    this.rootView = rootView;
    this.bBack = bBack;
    this.bNext = bNext;
    this.cardHeader = cardHeader;
    this.clTermsHolder = clTermsHolder;
    this.flLoaderHolder = flLoaderHolder;
    this.sPayTerms = sPayTerms;
    this.tietAmount = tietAmount;
    this.tietCardCvc2 = tietCardCvc2;
    this.tilAmount = tilAmount;
    this.tilCardCvc2 = tilCardCvc2;
    this.tvPayTerms = tvPayTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelnozaCseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelnozaCseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params, because attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_telnoza_cse_card, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelnozaCseCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break carries id out of this block naming the failed lookup; the success path returns from
    // inside the block instead.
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

      id = R.id.cardHeader;
      View cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }
      // Building the nested binding here, between lookups, means any failure inside
      // ItemSavedCardBinding.bind surfaces before the remaining views are checked.
      ItemSavedCardBinding binding_cardHeader = ItemSavedCardBinding.bind(cardHeader);

      id = R.id.clTermsHolder;
      ConstraintLayout clTermsHolder = ViewBindings.findChildViewById(rootView, id);
      if (clTermsHolder == null) {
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

      id = R.id.tietAmount;
      TextInputEditText tietAmount = ViewBindings.findChildViewById(rootView, id);
      if (tietAmount == null) {
        break missingId;
      }

      id = R.id.tietCardCvc2;
      TextInputEditText tietCardCvc2 = ViewBindings.findChildViewById(rootView, id);
      if (tietCardCvc2 == null) {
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

      id = R.id.tvPayTerms;
      TextView tvPayTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTerms == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout does not start with a
      // ConstraintLayout.
      return new FragmentTelnozaCseCardBinding((ConstraintLayout) rootView, bBack, bNext,
          binding_cardHeader, clTermsHolder, flLoaderHolder, sPayTerms, tietAmount, tietCardCvc2,
          tilAmount, tilCardCvc2, tvPayTerms);
    }
    // Example: with bBack and bNext present but cardHeader absent, id holds R.id.cardHeader and
    // the message ends with its full resource name; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
