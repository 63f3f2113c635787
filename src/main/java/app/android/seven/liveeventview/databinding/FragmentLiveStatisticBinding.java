/*
 * Binds the layout fragment_live_statistic to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up the WebView and the plain View by id and wraps them, with the
 * root, in one binding whose fields are final. Callers reach the widgets through the public fields
 * and the whole tree through getRoot.
 */
package app.android.seven.liveeventview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveeventview.R;

public final class FragmentLiveStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView statisticsWebview;

  @NonNull
  public final View view;

  private FragmentLiveStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView statisticsWebview, @NonNull View view) {
    this.rootView = rootView;
    this.statisticsWebview = statisticsWebview;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and then added by hand, so the parent's layout params
    // still apply and the layout's own root is what gets returned. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_live_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStatisticBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the id of the first
      // view that was not found.
      id = R.id.statisticsWebview;
      WebView statisticsWebview = ViewBindings.findChildViewById(rootView, id);
      if (statisticsWebview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentLiveStatisticBinding((ConstraintLayout) rootView, statisticsWebview, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
