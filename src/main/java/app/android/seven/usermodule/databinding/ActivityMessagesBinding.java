/*
 * Binds the activity_messages layout: a RelativeLayout root with an app bar, a floating action
 * button, a progress bar, a RecyclerView and a toolbar. Both inflate overloads end in bind. bind
 * checks the five ids in the order ablMessages, fabMessage, pbMessages, rvMessages, tbMessages,
 * and builds an instance only after all are found. The first missing id ends the search and is
 * thrown as a NullPointerException carrying the id's resource name.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AppBarLayout from the layout, looked up first in bind.
   */
  @NonNull
  public final AppBarLayout ablMessages;

  @NonNull
  public final FloatingActionButton fabMessage;

  @NonNull
  public final ProgressBar pbMessages;

  /**
   * RecyclerView reference, stored as found; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final Toolbar tbMessages;

  private ActivityMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablMessages, @NonNull FloatingActionButton fabMessage,
      @NonNull ProgressBar pbMessages, @NonNull RecyclerView rvMessages,
      @NonNull Toolbar tbMessages) {
    this.rootView = rootView;
    this.ablMessages = ablMessages;
    this.fabMessage = fabMessage;
    this.pbMessages = pbMessages;
    this.rvMessages = rvMessages;
    this.tbMessages = tbMessages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root cast in bind, typed so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is the layout root; bind searches below
    // that root for all five ids.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early through break missingId. The last value given to id tells
    // the handler below which view was missing; for example, a layout lacking only the progress
    // bar ends with id equal to R.id.pbMessages.
    missingId: {
      id = R.id.ablMessages;
      AppBarLayout ablMessages = ViewBindings.findChildViewById(rootView, id);
      if (ablMessages == null) {
        break missingId;
      }

      id = R.id.fabMessage;
      // Assignment casts to FloatingActionButton, so a view of another type under this id throws
      // ClassCastException instead of returning null.
      FloatingActionButton fabMessage = ViewBindings.findChildViewById(rootView, id);
      if (fabMessage == null) {
        break missingId;
      }

      id = R.id.pbMessages;
      ProgressBar pbMessages = ViewBindings.findChildViewById(rootView, id);
      if (pbMessages == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      // If this lookup fails, the toolbar is never searched for, even if it exists.
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tbMessages;
      Toolbar tbMessages = ViewBindings.findChildViewById(rootView, id);
      if (tbMessages == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with a different root type throws
      // ClassCastException after all lookups succeed.
      return new ActivityMessagesBinding((RelativeLayout) rootView, ablMessages, fabMessage,
          pbMessages, rvMessages, tbMessages);
    }
    // Converts the failing numeric id to its package:id/entry resource name, only on the error
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
