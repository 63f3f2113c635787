/*
 * Gives typed access to the category_item layout: a ConstraintLayout root holding the ivIso image,
 * the llTournamentInfoHolder LinearLayout and the tvBetNameForFavorite and tvTournamentName
 * TextViews. inflate builds the tree and passes it to bind. All four children are required, and
 * bind returns a binding only when every lookup succeeds.
 */
package app.android.seven.liveBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIso;

  @NonNull
  public final LinearLayout llTournamentInfoHolder;

  @NonNull
  public final TextView tvBetNameForFavorite;

  @NonNull
  public final TextView tvTournamentName;

  private CategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIso,
      @NonNull LinearLayout llTournamentInfoHolder, @NonNull TextView tvBetNameForFavorite,
      @NonNull TextView tvTournamentName) {
    this.rootView = rootView;
    this.ivIso = ivIso;
    this.llTournamentInfoHolder = llTournamentInfoHolder;
    this.tvBetNameForFavorite = tvBetNameForFavorite;
    this.tvTournamentName = tvTournamentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given here only for layout params. The view is attached below by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivIso, llTournamentInfoHolder, tvBetNameForFavorite,
    // tvTournamentName. For example, if ivIso exists but the holder is absent, the break leaves id
    // at R.id.llTournamentInfoHolder, and the thrown message names that resource.
    missingId: {
      id = R.id.ivIso;
      ImageView ivIso = ViewBindings.findChildViewById(rootView, id);
      if (ivIso == null) {
        break missingId;
      }

      id = R.id.llTournamentInfoHolder;
      LinearLayout llTournamentInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentInfoHolder == null) {
        break missingId;
      }

      id = R.id.tvBetNameForFavorite;
      TextView tvBetNameForFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvBetNameForFavorite == null) {
        break missingId;
      }

      id = R.id.tvTournamentName;
      TextView tvTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentName == null) {
        break missingId;
      }

      // The cast needs rootView itself to be the layout's ConstraintLayout; the four children were
      // found beneath it.
      return new CategoryItemBinding((ConstraintLayout) rootView, ivIso, llTournamentInfoHolder,
          tvBetNameForFavorite, tvTournamentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
