/*
 * Binds a single promotion row: the root container, a cover image, a title and a summary text.
 * inflate inflates the layout, attaches it if asked, and hands the root to bind. bind reuses the
 * root itself as clBonus, then requires three children by id, throwing a NullPointerException with
 * the name of the first one missing. getRoot and clBonus return the same view object.
 */
package app.android.seven.promotions.databinding;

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

import app.android.seven.promotions.R;

public final class PromotionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBonus;

  @NonNull
  public final ImageView ivPromotionCover;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final TextView tvTvPromotionSummary;

  private PromotionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBonus, @NonNull ImageView ivPromotionCover,
      @NonNull TextView tvPromotionTitle, @NonNull TextView tvTvPromotionSummary) {
    this.rootView = rootView;
    this.clBonus = clBonus;
    this.ivPromotionCover = ivPromotionCover;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvTvPromotionSummary = tvTvPromotionSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clBonus is the root view itself, cast directly, because findChildViewById skips the root
      // and would not find it. This cast throws a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clBonus = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so after a break id identifies the view that was not
      // found.
      id = R.id.iv_promotion_cover;
      ImageView ivPromotionCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionCover == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_promotion_summary;
      TextView tvTvPromotionSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTvPromotionSummary == null) {
        break missingId;
      }

      // rootView and clBonus are passed as the same object, so changes made through either field
      // affect one view.
      return new PromotionItemBinding((ConstraintLayout) rootView, clBonus, ivPromotionCover,
          tvPromotionTitle, tvTvPromotionSummary);
    }
    // Reached only through a break, with id holding the first missing view's id. Converting it to
    // its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
