/*
 * Inflates or wraps the types spinner item layout and holds its card root, two text views and the
 * drop arrow image. Both inflate overloads end in bind, which checks the three children in order.
 * At the first id that is not found, bind throws a NullPointerException that names it, so a
 * binding that is returned never has a null field.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class ItemTypesSpinnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bankGeneralSpinnerTxtTitle;

  @NonNull
  public final TextView bankGeneralSpinnerTxtValue;

  @NonNull
  public final AppCompatImageView ivTypeDropArrow;

  private ItemTypesSpinnerBinding(@NonNull CardView rootView,
      @NonNull TextView bankGeneralSpinnerTxtTitle, @NonNull TextView bankGeneralSpinnerTxtValue,
      @NonNull AppCompatImageView ivTypeDropArrow) {
    this.rootView = rootView;
    this.bankGeneralSpinnerTxtTitle = bankGeneralSpinnerTxtTitle;
    this.bankGeneralSpinnerTxtValue = bankGeneralSpinnerTxtValue;
    this.ivTypeDropArrow = ivTypeDropArrow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypesSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypesSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params. Attaching happens separately below so the root is
    // never added twice.
    View root = inflater.inflate(R.layout.item_types_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypesSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.bank_general_spinner_txt_title;
      // Each failed lookup leaves id set to the view that was not found, then jumps straight to
      // the error path.
      TextView bankGeneralSpinnerTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankGeneralSpinnerTxtTitle == null) {
        break missingId;
      }

      id = R.id.bank_general_spinner_txt_value;
      TextView bankGeneralSpinnerTxtValue = ViewBindings.findChildViewById(rootView, id);
      if (bankGeneralSpinnerTxtValue == null) {
        break missingId;
      }

      id = R.id.ivTypeDropArrow;
      // The lookup result is typed to the variable. If a view with this id exists but is not an
      // AppCompatImageView, the assignment fails with a ClassCastException rather than taking the
      // null path.
      AppCompatImageView ivTypeDropArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeDropArrow == null) {
        break missingId;
      }

      // The layout's root must be a CardView for this cast to succeed.
      return new ItemTypesSpinnerBinding((CardView) rootView, bankGeneralSpinnerTxtTitle,
          bankGeneralSpinnerTxtValue, ivTypeDropArrow);
    }
    // The message names the first missing view, not all of them, because the lookups stop at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
