/*
 * Wraps the inflated bet_assist layout so callers reach its root ConstraintLayout and one WebView
 * through fields instead of id lookups. Both inflate overloads end in bind, which can also wrap a
 * view inflated elsewhere and throws with the id's resource name when the WebView is absent.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bettingbase.R;

public final class BetAssistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout betAssistHolder;

  @NonNull
  public final WebView wvBetAssist;

  private BetAssistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout betAssistHolder, @NonNull WebView wvBetAssist) {
    this.rootView = rootView;
    this.betAssistHolder = betAssistHolder;
    this.wvBetAssist = wvBetAssist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attaching happens
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bet_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetAssistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The holder is the root itself, so it is cast here without a lookup; a root of any other
      // class throws ClassCastException before the WebView is searched.
      ConstraintLayout betAssistHolder = (ConstraintLayout) rootView;

      id = R.id.wvBetAssist;
      WebView wvBetAssist = ViewBindings.findChildViewById(rootView, id);
      if (wvBetAssist == null) {
        break missingId;
      }

      return new BetAssistBinding((ConstraintLayout) rootView, betAssistHolder, wvBetAssist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
