/*
 * Binds the casino_game_header layout, whose LinearLayout root holds two ComposeViews and a
 * ViewPager2, to typed fields. inflate builds the tree and passes the root to bind. bind finds
 * each child by id in the order end, start, pager, and throws a NullPointerException naming the
 * first one missing. ActivityCasinoGameBinding calls bind on its included header view, so a
 * failure here surfaces while that activity layout is being bound.
 */
package app.android.seven.casinointegration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.android.seven.casinointegration.R;

public final class CasinoGameHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeViewEnd;

  @NonNull
  public final ComposeView composeViewStart;

  @NonNull
  public final ViewPager2 marketingSlot;

  private CasinoGameHeaderBinding(@NonNull final LinearLayout rootView,
      @NonNull final ComposeView composeViewEnd, @NonNull final ComposeView composeViewStart,
      @NonNull final ViewPager2 marketingSlot) {
    this.rootView = rootView;
    this.composeViewEnd = composeViewEnd;
    this.composeViewStart = composeViewStart;
    this.marketingSlot = marketingSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoGameHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return CasinoGameHeaderBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoGameHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root. Attaching by hand afterwards
    // keeps that root available for bind.
    final View root = inflater.inflate(R.layout.casino_game_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CasinoGameHeaderBinding.bind(root);
  }

  @NonNull
  public static CasinoGameHeaderBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.composeViewEnd;
      // findChildViewById searches below the root, so each id must belong to a view inside this
      // layout, not to the root itself.
      final ComposeView composeViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (composeViewEnd == null) {
        break missingId;
      }

      id = R.id.composeViewStart;
      final ComposeView composeViewStart = ViewBindings.findChildViewById(rootView, id);
      if (composeViewStart == null) {
        break missingId;
      }

      id = R.id.marketingSlot;
      final ViewPager2 marketingSlot = ViewBindings.findChildViewById(rootView, id);
      if (marketingSlot == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; if the layout's root type changes, this throws
      // ClassCastException.
      return new CasinoGameHeaderBinding((LinearLayout) rootView, composeViewEnd, composeViewStart,
          marketingSlot);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
