/*
 * Binds the bet_header_item layout to typed fields: three text views and an image button under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which looks the four children up
 * by id in a fixed order. bind returns a binding only if all four are present; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package app.android.seven.liveeventview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveeventview.R;

public final class BetHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBetAssist;

  @NonNull
  public final TextView tvBetName;

  /**
   * This field is typed as ImageButton, so TextView methods such as setText are not available on
   * it.
   */
  @NonNull
  public final ImageButton tvFavoriteStar;

  @NonNull
  public final TextView tvInfo;

  private BetHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBetAssist,
      @NonNull TextView tvBetName, @NonNull ImageButton tvFavoriteStar, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvBetAssist = tvBetAssist;
    this.tvBetName = tvBetName;
    this.tvFavoriteStar = tvFavoriteStar;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only lends layout parameters. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.bet_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several children are missing: tvBetAssist
      // is checked first and tvInfo last.
      id = R.id.tvBetAssist;
      TextView tvBetAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAssist == null) {
        break missingId;
      }

      id = R.id.tvBetName;
      TextView tvBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvFavoriteStar;
      ImageButton tvFavoriteStar = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteStar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new BetHeaderItemBinding((ConstraintLayout) rootView, tvBetAssist, tvBetName,
          tvFavoriteStar, tvInfo);
    }
    // Only reached after a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
