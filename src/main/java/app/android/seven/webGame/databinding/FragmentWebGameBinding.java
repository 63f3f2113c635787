/*
 * Binds the fragment_web_game layout to typed fields. inflate creates the view tree and passes it
 * to bind, which looks up the progress bar and the web view by id. bind then returns a binding
 * holding them together with the root ConstraintLayout. A missing child view makes bind throw
 * instead of returning a partial binding.
 */
package app.android.seven.webGame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.webGame.R;

@SuppressWarnings("unused")
public final class FragmentWebGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarWebGame;

  @NonNull
  public final WebView webViewGameContent;

  private FragmentWebGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarWebGame, @NonNull WebView webViewGameContent) {
    this.rootView = rootView;
    this.progressBarWebGame = progressBarWebGame;
    this.webViewGameContent = webViewGameContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards. When attachToParent is true,
    // parent must therefore be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_web_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebGameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the error path while id still holds the
    // id that was searched for, so the message names the missing view.
    missingId: {
      id = R.id.progressBarWebGame;
      ProgressBar progressBarWebGame = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebGame == null) {
        break missingId;
      }

      id = R.id.webViewGameContent;
      WebView webViewGameContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewGameContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWebGameBinding((ConstraintLayout) rootView, progressBarWebGame,
          webViewGameContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
