/*
 * View binding for the activity_faq layout: inflate builds the view tree and passes its root to
 * bind, which finds the web view by ID and wraps it with the root in an immutable holder. The root
 * is stored twice, as rootView and as main.
 */
package app.android.seven.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.R;

public final class ActivityFaqBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout main;

  public final WebView webViewFaq;

  private ActivityFaqBinding(ConstraintLayout rootView, ConstraintLayout main,
      WebView webViewFaq) {
    this.rootView = rootView;
    this.main = main;
    this.webViewFaq = webViewFaq;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFaqBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent's layout params still apply
    // and the inflated root is returned instead of the parent. The view is then added by hand,
    // which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFaqBinding bind(View rootView) {
    ConstraintLayout main = (ConstraintLayout) rootView;

    int id;
    // A missing child breaks out of this block with id still set to the failing ID, and the error
    // below names that view.
    missingId: {
      id = R.id.webViewFaq;
      WebView webViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (webViewFaq == null) {
        break missingId;
      }

      return new ActivityFaqBinding((ConstraintLayout) rootView, main, webViewFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
