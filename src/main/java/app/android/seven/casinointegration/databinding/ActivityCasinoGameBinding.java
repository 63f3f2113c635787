/*
 * Binds the activity_casino_game layout to typed fields: a WebView, a loading ProgressBar, a
 * TextView and the nested header, which is bound through CasinoGameHeaderBinding. inflate builds
 * the tree and passes its root to bind. bind looks up each required child in a fixed order and
 * wraps them with the ConstraintLayout root. The first child not found ends in a
 * NullPointerException naming its id.
 */
package app.android.seven.casinointegration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.casinointegration.R;

public final class ActivityCasinoGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView casinoGameWebView;

  /**
   * Holds the binding of the included header rather than a bare view, so the header's own children
   * are reached through it.
   */
  @NonNull
  public final CasinoGameHeaderBinding casinoHeader;

  @NonNull
  public final ProgressBar pbLoadingCasinoGame;

  @NonNull
  public final TextView tvCasinoDemo;

  private ActivityCasinoGameBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final WebView casinoGameWebView,
      @NonNull final CasinoGameHeaderBinding casinoHeader,
      @NonNull final ProgressBar pbLoadingCasinoGame, @NonNull final TextView tvCasinoDemo) {
    this.rootView = rootView;
    this.casinoGameWebView = casinoGameWebView;
    this.casinoHeader = casinoHeader;
    this.pbLoadingCasinoGame = pbLoadingCasinoGame;
    this.tvCasinoDemo = tvCasinoDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCasinoGameBinding inflate(@NonNull final LayoutInflater inflater) {
    return ActivityCasinoGameBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCasinoGameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attachment is done below so that the inflater returns the layout root, which bind needs,
    // rather than the parent.
    final View root = inflater.inflate(R.layout.activity_casino_game, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityCasinoGameBinding.bind(root);
  }

  @NonNull
  public static ActivityCasinoGameBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.casinoGameWebView;
      final WebView casinoGameWebView = ViewBindings.findChildViewById(rootView, id);
      if (casinoGameWebView == null) {
        break missingId;
      }

      id = R.id.casinoHeader;
      final View casinoHeader = ViewBindings.findChildViewById(rootView, id);
      if (casinoHeader == null) {
        break missingId;
      }
      // The nested bind checks the header's own children and throws with their id, so a missing
      // child inside the header is reported before the progress bar and text view are looked up.
      final CasinoGameHeaderBinding casinoHeaderBinding = CasinoGameHeaderBinding.bind(casinoHeader);

      id = R.id.pbLoadingCasinoGame;
      final ProgressBar pbLoadingCasinoGame = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingCasinoGame == null) {
        break missingId;
      }

      // Only the first missing id is reported: if both the progress bar and this text view are
      // absent, the message names pbLoadingCasinoGame.
      id = R.id.tvCasinoDemo;
      final TextView tvCasinoDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoDemo == null) {
        break missingId;
      }

      return new ActivityCasinoGameBinding((ConstraintLayout) rootView, casinoGameWebView,
          casinoHeaderBinding, pbLoadingCasinoGame, tvCasinoDemo);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
