/*
 * Binds the activity_ajs_jackpot layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up the progress bar and web view by id and wraps them in one object.
 * If either child is missing, bind throws a NullPointerException naming the absent id, so a caller
 * gets either a complete binding or none.
 */
package app.android.seven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.R;

public final class ActivityAjsJackpotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbAjsJackpot;

  @NonNull
  public final WebView wvAjsJackpot;

  private ActivityAjsJackpotBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbAjsJackpot, @NonNull WebView wvAjsJackpot) {
    this.rootView = rootView;
    this.pbAjsJackpot = pbAjsJackpot;
    this.wvAjsJackpot = wvAjsJackpot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAjsJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAjsJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; the
    // parent only supplies layout params. Attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ajs_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAjsJackpotBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was not found. If
    // wvAjsJackpot is absent, the message ends with the resource name of R.id.wvAjsJackpot.
    missingId: {
      id = R.id.pbAjsJackpot;
      ProgressBar pbAjsJackpot = ViewBindings.findChildViewById(rootView, id);
      if (pbAjsJackpot == null) {
        break missingId;
      }

      id = R.id.wvAjsJackpot;
      WebView wvAjsJackpot = ViewBindings.findChildViewById(rootView, id);
      if (wvAjsJackpot == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new ActivityAjsJackpotBinding((RelativeLayout) rootView, pbAjsJackpot, wvAjsJackpot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
