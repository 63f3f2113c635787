/*
 * Binds the web_visualization layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the single WebView child by id and wraps it with the FrameLayout
 * root that getRoot returns. A failed lookup ends in a NullPointerException naming the missing id,
 * so a layout edit that drops or renames the WebView fails at bind time rather than at first use.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bettingbase.R;

public final class WebVisualizationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView wvVisualization;

  private WebVisualizationBinding(@NonNull final FrameLayout rootView,
      @NonNull final WebView wvVisualization) {
    this.rootView = rootView;
    this.wvVisualization = wvVisualization;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebVisualizationBinding inflate(@NonNull final LayoutInflater inflater) {
    return WebVisualizationBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static WebVisualizationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent,
    // and bind still receives that root after the manual attach below.
    final View root = inflater.inflate(R.layout.web_visualization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WebVisualizationBinding.bind(root);
  }

  @NonNull
  public static WebVisualizationBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.wvVisualization;
      final WebView wvVisualization = ViewBindings.findChildViewById(rootView, id);
      if (wvVisualization == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new WebVisualizationBinding((FrameLayout) rootView, wvVisualization);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
