/*
 * Binds the activity_self_exclusion layout: a ConstraintLayout root with an app bar, a progress
 * bar, a RecyclerView and a toolbar. The inflate overloads produce the view tree and call bind on
 * its root. bind finds the four views in declaration order and passes them with the cast root to
 * the private constructor. If any id is missing, it stops at the first absent view and throws a
 * NullPointerException naming that id.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySelfExclusionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarSelfExclusion;

  @NonNull
  public final ProgressBar pbSelfExclusion;

  @NonNull
  public final RecyclerView rvSelfExclusion;

  @NonNull
  public final Toolbar tbSelfExclusion;

  private ActivitySelfExclusionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarSelfExclusion, @NonNull ProgressBar pbSelfExclusion,
      @NonNull RecyclerView rvSelfExclusion, @NonNull Toolbar tbSelfExclusion) {
    this.rootView = rootView;
    this.appBarSelfExclusion = appBarSelfExclusion;
    this.pbSelfExclusion = pbSelfExclusion;
    this.rvSelfExclusion = rvSelfExclusion;
    this.tbSelfExclusion = tbSelfExclusion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivitySelfExclusionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root read layout params from that parent
    // while the call still returns the new root.
    View root = inflater.inflate(R.layout.activity_self_exclusion, parent, false);
    if (attachToParent) {
      // Attaches after inflation; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfExclusionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup just attempted. If the first two views are found and
    // the RecyclerView is not, id is R.id.rvSelfExclusion when the block is left.
    missingId: {
      id = R.id.appBarSelfExclusion;
      // The lookup result is cast to AppBarLayout on assignment, so a view of another type under
      // this id throws ClassCastException.
      AppBarLayout appBarSelfExclusion = ViewBindings.findChildViewById(rootView, id);
      if (appBarSelfExclusion == null) {
        break missingId;
      }

      id = R.id.pbSelfExclusion;
      ProgressBar pbSelfExclusion = ViewBindings.findChildViewById(rootView, id);
      if (pbSelfExclusion == null) {
        break missingId;
      }

      id = R.id.rvSelfExclusion;
      RecyclerView rvSelfExclusion = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfExclusion == null) {
        break missingId;
      }

      id = R.id.tbSelfExclusion;
      // Last lookup; the toolbar is checked only after the other three succeeded.
      Toolbar tbSelfExclusion = ViewBindings.findChildViewById(rootView, id);
      if (tbSelfExclusion == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout fails with ClassCastException for any other root
      // type.
      return new ActivitySelfExclusionBinding((ConstraintLayout) rootView, appBarSelfExclusion,
          pbSelfExclusion, rvSelfExclusion, tbSelfExclusion);
    }
    // Runs only after a break. The message reads "Missing required view with ID: " followed by the
    // package:id/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
