/*
 * Binds the list footer layout that shows a pagination progress bar. inflate inflates it, attaches
 * it if asked, then calls bind. bind requires that one ProgressBar child, so it uses a single
 * check instead of a labelled block.
 */
package app.android.seven.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.promotions.R;

public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbPromotionsPagination;

  private LoadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbPromotionsPagination) {
    this.rootView = rootView;
    this.pbPromotionsPagination = pbPromotionsPagination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind. With attachToParent true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id = R.id.pb_promotions_pagination;
    // The search covers the root's descendants only, so an id placed on the root itself would not
    // match.
    ProgressBar pbPromotionsPagination = ViewBindings.findChildViewById(rootView, id);
    if (pbPromotionsPagination == null) {
      // The resource name, rather than the raw id, makes the error point at the view missing from
      // the layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
    return new LoadingItemBinding((ConstraintLayout) rootView, pbPromotionsPagination);
  }
}
