/*
 * Binds the item_saved_card layout, whose root is a ConstraintLayout, to an image view and three
 * text views held in final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds cardImg, cardLastNumber, deleteCardIcon and expiryDate in that order and builds
 * the binding only when all four exist.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class ItemSavedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardLastNumber;

  @NonNull
  public final TextView deleteCardIcon;

  @NonNull
  public final TextView expiryDate;

  private ItemSavedCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImg,
      @NonNull TextView cardLastNumber, @NonNull TextView deleteCardIcon,
      @NonNull TextView expiryDate) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.cardLastNumber = cardLastNumber;
    this.deleteCardIcon = deleteCardIcon;
    this.expiryDate = expiryDate;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens below and needs a
    // non-null parent when it is requested.
    View root = inflater.inflate(R.layout.item_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id always names the lookup in progress, so a break leaves it at the missing view. With
    // deleteCardIcon absent, cardImg and cardLastNumber are found and the error names
    // deleteCardIcon.
    missingId: {
      id = R.id.cardImg;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.cardLastNumber;
      TextView cardLastNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardLastNumber == null) {
        break missingId;
      }

      id = R.id.deleteCardIcon;
      TextView deleteCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardIcon == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type that still contains all four
      // ids fails here with ClassCastException.
      return new ItemSavedCardBinding((ConstraintLayout) rootView, cardImg, cardLastNumber,
          deleteCardIcon, expiryDate);
    }
    // Turns the numeric id into its resource name, so the thrown message tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
