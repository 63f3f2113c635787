/*
 * Wraps the offers fragment layout, a ConstraintLayout root holding two LinearLayout containers
 * and four TextViews, and exposes each as a final field. inflate builds the tree from
 * R.layout.fragment_offers and hands it to bind, which looks up all six ids in order and throws at
 * the first one missing, so a returned instance has every field set.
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

public final class FragmentOffersBinding implements ViewBinding {
  /**
   * Always the ConstraintLayout that bind received and cast; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bonusHolder;

  @NonNull
  public final LinearLayout loyaltyHolder;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusIcon;

  @NonNull
  public final TextView tvLoyalty;

  @NonNull
  public final TextView tvLoyaltyIcon;

  private FragmentOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bonusHolder, @NonNull LinearLayout loyaltyHolder,
      @NonNull TextView tvBonus, @NonNull TextView tvBonusIcon, @NonNull TextView tvLoyalty,
      @NonNull TextView tvLoyaltyIcon) {
    this.rootView = rootView;
    this.bonusHolder = bonusHolder;
    this.loyaltyHolder = loyaltyHolder;
    this.tvBonus = tvBonus;
    this.tvBonusIcon = tvBonusIcon;
    this.tvLoyalty = tvLoyalty;
    this.tvLoyaltyIcon = tvLoyaltyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is attached to
   * nothing until the caller adds it.
   */
  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false and done through addView when requested, so a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names drop the underscores of the layout ids, so bonusHolder is found under
   * R.id.bonus_holder and tvBonusIcon under R.id.tv_bonus_icon, while tvLoyaltyIcon uses the id
   * tvLoyaltyIcon as written.
   */
  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.bonus_holder;
      LinearLayout bonusHolder = ViewBindings.findChildViewById(rootView, id);
      if (bonusHolder == null) {
        break missingId;
      }

      id = R.id.loyalty_holder;
      LinearLayout loyaltyHolder = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHolder == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_icon;
      TextView tvBonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusIcon == null) {
        break missingId;
      }

      id = R.id.tv_loyalty;
      TextView tvLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalty == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyIcon;
      TextView tvLoyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyIcon == null) {
        break missingId;
      }

      return new FragmentOffersBinding((ConstraintLayout) rootView, bonusHolder, loyaltyHolder,
          tvBonus, tvBonusIcon, tvLoyalty, tvLoyaltyIcon);
    }
    // id is the first lookup that came back null, turned into its package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
