/*
 * Binds the fragment_casino_integration layout, a ConstraintLayout holding a ProgressBar and a
 * WebView, to typed fields. inflate builds the view tree without attaching it, adds it to the
 * parent only on request, and hands the root to bind. bind finds the progress bar and then the
 * WebView, and throws a NullPointerException naming whichever is missing first. getRoot returns
 * the same ConstraintLayout that was bound.
 */
package app.android.seven.casinointegration.databinding;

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

import app.android.seven.casinointegration.R;

public final class FragmentCasinoIntegrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webViewCasinoGameContent;

  private FragmentCasinoIntegrationBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ProgressBar progressBar,
      @NonNull final WebView webViewCasinoGameContent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webViewCasinoGameContent = webViewCasinoGameContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoIntegrationBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied; a caller that
    // needs them should pass the container with attachToParent false.
    return FragmentCasinoIntegrationBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoIntegrationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_casino_integration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentCasinoIntegrationBinding.bind(root);
  }

  @NonNull
  public static FragmentCasinoIntegrationBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block with its id, used in the error message.
    int id;
    missingId: {
      // The progress bar is checked first, so when both views are missing the message names
      // progressBar.
      id = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webViewCasinoGameContent;
      final WebView webViewCasinoGameContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewCasinoGameContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; bind on any other root throws
      // ClassCastException.
      return new FragmentCasinoIntegrationBinding((ConstraintLayout) rootView, progressBar,
          webViewCasinoGameContent);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
