/*
 * Binds the activity_live_statistic layout to typed fields for an app bar holder, a web view and a
 * toolbar under a RelativeLayout root. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up the three children by id in a fixed order and constructs the binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id not
 * found.
 */
package app.android.seven.liveeventview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveeventview.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityLiveStatisticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablToolbarHolder;

  @NonNull
  public final WebView statisticsWebview;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLiveStatisticBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablToolbarHolder, @NonNull WebView statisticsWebview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablToolbarHolder = ablToolbarHolder;
    this.statisticsWebview = statisticsWebview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the parent only supplies layout parameters. When
    // attachToParent is true the next line adds it, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.activity_live_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the one that failed.
      id = R.id.ablToolbarHolder;
      AppBarLayout ablToolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (ablToolbarHolder == null) {
        break missingId;
      }

      id = R.id.statisticsWebview;
      WebView statisticsWebview = ViewBindings.findChildViewById(rootView, id);
      if (statisticsWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityLiveStatisticBinding((RelativeLayout) rootView, ablToolbarHolder,
          statisticsWebview, toolbar);
    }
    // Reached only after a break, since success returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
