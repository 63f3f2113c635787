/*
 * Wraps the loyalty item layout, whose ConstraintLayout root holds a LinearLayout and five
 * TextViews. It serves both on its own through inflate with R.layout.item_loyalty and nested
 * inside ActivityLoyaltyDetailsBinding, which calls bind on its loyaltyHeader child. bind takes
 * the root itself as clLoyalty, then looks up the six remaining ids in order and throws at the
 * first one missing, so a built instance has all fields non-null.
 */
package app.android.seven.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.offers.R;

public final class ItemLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root here instead of looking up a child, so
   * clLoyalty and getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout clLoyalty;

  @NonNull
  public final LinearLayout llPointHolder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisplayId;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvRound;

  /**
   * Private so that instances come only from bind, after all six lookups have succeeded.
   */
  private ItemLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoyalty, @NonNull LinearLayout llPointHolder,
      @NonNull TextView tvDate, @NonNull TextView tvDisplayId, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsValue, @NonNull TextView tvRound) {
    this.rootView = rootView;
    this.clLoyalty = clLoyalty;
    this.llPointHolder = llPointHolder;
    this.tvDate = tvDate;
    this.tvDisplayId = tvDisplayId;
    this.tvPoints = tvPoints;
    this.tvPointsValue = tvPointsValue;
    this.tvRound = tvRound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView does it when asked, so attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from ActivityLoyaltyDetailsBinding, the view passed in is that screen's
   * loyaltyHeader child, so an exception from here names an id from this layout.
   */
  @NonNull
  public static ItemLoyaltyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view message, even if children are missing too.
      ConstraintLayout clLoyalty = (ConstraintLayout) rootView;

      id = R.id.llPointHolder;
      LinearLayout llPointHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPointHolder == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDisplayId;
      TextView tvDisplayId = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayId == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      return new ItemLoyaltyBinding((ConstraintLayout) rootView, clLoyalty, llPointHolder, tvDate,
          tvDisplayId, tvPoints, tvPointsValue, tvRound);
    }
    // id holds the first failed lookup, for example R.id.tvPoints if llPointHolder, tvDate and
    // tvDisplayId were found; its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
