/*
 * Binds the promotions list layout to typed fields: a loader holder, a progress bar and a
 * RecyclerView. inflate inflates the layout, attaches it to the parent if asked, and passes the
 * root to bind. bind fetches the three required children in a fixed order and either wraps them
 * with the root or throws a NullPointerException naming the first missing id.
 */
package app.android.seven.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.promotions.R;

public final class FragmentPromotionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPromotionsLoaderHolder;

  @NonNull
  public final ProgressBar pbPromotions;

  @NonNull
  public final RecyclerView rvPromotions;

  private FragmentPromotionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPromotionsLoaderHolder, @NonNull ProgressBar pbPromotions,
      @NonNull RecyclerView rvPromotions) {
    this.rootView = rootView;
    this.flPromotionsLoaderHolder = flPromotionsLoaderHolder;
    this.pbPromotions = pbPromotions;
    this.rvPromotions = rvPromotions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_promotions_list, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id of the lookup that failed, and only that first missing
    // view is reported, even if several are absent.
    missingId: {
      id = R.id.fl_promotions_loader_holder;
      FrameLayout flPromotionsLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flPromotionsLoaderHolder == null) {
        break missingId;
      }

      id = R.id.pb_promotions;
      ProgressBar pbPromotions = ViewBindings.findChildViewById(rootView, id);
      if (pbPromotions == null) {
        break missingId;
      }

      id = R.id.rv_promotions;
      RecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FragmentPromotionsListBinding((ConstraintLayout) rootView,
          flPromotionsLoaderHolder, pbPromotions, rvPromotions);
    }
    // The message uses the full resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
