/*
 * Binds the views of the loyalty-details item layout to typed fields so callers need no ID lookups
 * of their own. Either inflate overload builds the view tree from R.layout.item_loyalty_details
 * and passes it to bind, which finds each required child by ID and builds the holder, or throws
 * naming the first ID it could not find. The fields are final and set once, so a binding exists
 * only after all six views were found.
 */
package app.android.seven.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.offers.R;

public final class ItemLoyaltyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvPeriodFrom;

  @NonNull
  public final TextView tvPeriodTo;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRound;

  /**
   * Private, so the only instances come from bind, after it has checked that every view is
   * non-null.
   */
  private ItemLoyaltyDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView tvPeriodFrom, @NonNull TextView tvPeriodTo,
      @NonNull TextView tvPoints, @NonNull TextView tvRound) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvPeriodFrom = tvPeriodFrom;
    this.tvPeriodTo = tvPeriodTo;
    this.tvPoints = tvPoints;
    this.tvRound = tvRound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, because this inflate call with true would return the parent, not the
    // item root. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_loyalty_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. Views are checked in field order, and the first one missing stops the search.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvPeriodFrom;
      TextView tvPeriodFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodFrom == null) {
        break missingId;
      }

      id = R.id.tvPeriodTo;
      TextView tvPeriodTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTo == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      // Cast assumes the layout's root element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemLoyaltyDetailsBinding((ConstraintLayout) rootView, guideline1, guideline2,
          tvPeriodFrom, tvPeriodTo, tvPoints, tvRound);
    }
    // Reached only through a break. It turns the numeric ID into its resource name so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
