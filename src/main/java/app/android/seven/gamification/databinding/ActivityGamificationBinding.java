/*
 * Wraps the gamification layout's views. inflate() builds the view tree and hands it to bind(),
 * which looks up the web view and progress bar by ID and fails fast if either is absent. The root
 * must be a ConstraintLayout, or the cast in bind() throws ClassCastException.
 */
package app.android.seven.gamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.gamification.R;

public final class ActivityGamificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WebView gamificationWebView;

  public final ProgressBar pbLoadingGamification;

  private ActivityGamificationBinding(ConstraintLayout rootView,
      WebView gamificationWebView, ProgressBar pbLoadingGamification) {
    this.rootView = rootView;
    this.gamificationWebView = gamificationWebView;
    this.pbLoadingGamification = pbLoadingGamification;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGamificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  public static ActivityGamificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates the root unattached and adds it by hand afterward. A given parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_gamification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGamificationBinding bind(View rootView) {
    int id;
    // id always holds the ID being checked, so after a break it names the missing view. For
    // example, if the progress bar is absent, the message names pbLoadingGamification.
    missingId: {
      id = R.id.gamificationWebView;
      WebView gamificationWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (gamificationWebView == null) {
        break missingId;
      }

      id = R.id.pbLoadingGamification;
      ProgressBar pbLoadingGamification = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingGamification == null) {
        break missingId;
      }

      return new ActivityGamificationBinding((ConstraintLayout) rootView, gamificationWebView,
          pbLoadingGamification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
