/*
 * Binds one item_category_message layout: a ConstraintLayout root with four text views exposed as
 * final fields. Inflation runs through bind, which finds the four views by ID in alphabetical
 * field order and throws naming the first one missing.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

/**
 * Each instance is tied to the single view tree passed to bind and holds nothing else.
 */
public final class ItemCategoryMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvMessageResolved;

  @NonNull
  public final TextView tvMessageTitle;

  private ItemCategoryMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLastMessage, @NonNull TextView tvMessageDate,
      @NonNull TextView tvMessageResolved, @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.tvLastMessage = tvLastMessage;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageResolved = tvMessageResolved;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is invoked on it
   * unguarded.
   */
  @NonNull
  public static ItemCategoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached while using parent's layout params; true here would make inflate return
    // parent instead of the item root.
    View root = inflater.inflate(R.layout.item_category_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is tvLastMessage, tvMessageDate, tvMessageResolved, tvMessageTitle; for
   * example, a layout missing both the date and the title views fails naming the date ID.
   */
  @NonNull
  public static ItemCategoryMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tvLastMessage;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageDate;
      TextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tvMessageResolved;
      TextView tvMessageResolved = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageResolved == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // Needs the item's root element to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemCategoryMessageBinding((ConstraintLayout) rootView, tvLastMessage,
          tvMessageDate, tvMessageResolved, tvMessageTitle);
    }
    // Converts the ID of the failed lookup into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
