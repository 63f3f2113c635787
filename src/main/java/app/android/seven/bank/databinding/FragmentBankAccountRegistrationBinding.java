/*
 * Wraps the inflated registration layout, keeping typed references to its NestedScrollView root
 * and nine child views so callers need no repeated id lookups. Callers get an instance from either
 * inflate overload, which inflates the layout and passes the root to bind. They can also call bind
 * directly on a view already inflated from that layout. bind resolves every child before the
 * private constructor runs, so each public field is non-null for the life of the instance. A
 * layout lacking any of the nine ids fails with an exception instead of giving a partly filled
 * binding.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances never change once built: every field is final and set once. The constructor is
 * private, so bind is the only way to create one.
 */
public final class FragmentBankAccountRegistrationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bCamera;

  @NonNull
  public final Button bCancel;

  @NonNull
  public final Button bGallery;

  @NonNull
  public final Button bSave;

  @NonNull
  public final LinearLayout llBankAccountRegistrationHolder;

  @NonNull
  public final RecyclerView rwDocumentsHolder;

  @NonNull
  public final AppCompatSpinner spinnerBankAccount;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView tvUploadNote;

  /**
   * Receives views that bind has already checked for null, so it only stores them.
   */
  private FragmentBankAccountRegistrationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bCamera, @NonNull Button bCancel, @NonNull Button bGallery,
      @NonNull Button bSave, @NonNull LinearLayout llBankAccountRegistrationHolder,
      @NonNull RecyclerView rwDocumentsHolder, @NonNull AppCompatSpinner spinnerBankAccount,
      @NonNull TextInputLayout tilTitle, @NonNull TextView tvUploadNote) {
    this.rootView = rootView;
    this.bCamera = bCamera;
    this.bCancel = bCancel;
    this.bGallery = bGallery;
    this.bSave = bSave;
    this.llBankAccountRegistrationHolder = llBankAccountRegistrationHolder;
    this.rwDocumentsHolder = rwDocumentsHolder;
    this.spinnerBankAccount = spinnerBankAccount;
    this.tilTitle = tilTitle;
    this.tvUploadNote = tvUploadNote;
  }

  /**
   * Returns the root narrowed to NestedScrollView, the type bind cast it to, so callers can use
   * scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBankAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. Attaching
   * happens afterwards through addView, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static FragmentBankAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bank_account_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order, and only the first missing id in that order is reported.
   * For example, if bCancel and tilTitle are both absent, the message names bCancel.
   */
  @NonNull
  public static FragmentBankAccountRegistrationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bCamera;
      Button bCamera = ViewBindings.findChildViewById(rootView, id);
      if (bCamera == null) {
        break missingId;
      }

      id = R.id.bCancel;
      Button bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bGallery;
      Button bGallery = ViewBindings.findChildViewById(rootView, id);
      if (bGallery == null) {
        break missingId;
      }

      id = R.id.bSave;
      Button bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      id = R.id.llBankAccountRegistrationHolder;
      LinearLayout llBankAccountRegistrationHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBankAccountRegistrationHolder == null) {
        break missingId;
      }

      id = R.id.rwDocumentsHolder;
      RecyclerView rwDocumentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (rwDocumentsHolder == null) {
        break missingId;
      }

      id = R.id.spinnerBankAccount;
      AppCompatSpinner spinnerBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBankAccount == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadNote;
      TextView tvUploadNote = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNote == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a NestedScrollView, even when all
      // nine children were found.
      return new FragmentBankAccountRegistrationBinding((NestedScrollView) rootView, bCamera,
          bCancel, bGallery, bSave, llBankAccountRegistrationHolder, rwDocumentsHolder,
          spinnerBankAccount, tilTitle, tvUploadNote);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the message
    // names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
