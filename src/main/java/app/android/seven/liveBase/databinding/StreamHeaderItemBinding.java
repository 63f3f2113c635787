/*
 * Binds a stream_header_item layout: four TextViews and one separator View under a
 * ConstraintLayout root. inflate builds the tree from R.layout.stream_header_item and hands the
 * root to bind. bind checks the five ids in a fixed order and creates the binding only after all
 * are found. Otherwise it throws NullPointerException naming the first id that was absent.
 */
package app.android.seven.liveBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.R;

public final class StreamHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArrowDownIcon;

  @NonNull
  public final TextView tvInteractiveStreamIcon;

  @NonNull
  public final TextView tvStreamHeaderTitle;

  @NonNull
  public final TextView tvStreamsCount;

  /**
   * Typed View, so any view class with this id is accepted, while the four TextView fields need
   * the view found to be a TextView.
   */
  @NonNull
  public final View vSeparator;

  private StreamHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvArrowDownIcon, @NonNull TextView tvInteractiveStreamIcon,
      @NonNull TextView tvStreamHeaderTitle, @NonNull TextView tvStreamsCount,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvArrowDownIcon = tvArrowDownIcon;
    this.tvInteractiveStreamIcon = tvInteractiveStreamIcon;
    this.tvStreamHeaderTitle = tvStreamHeaderTitle;
    this.tvStreamsCount = tvStreamsCount;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout parameters without attaching;
    // attachToParent true then relies on addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported: if both tvStreamsCount and vSeparator were
    // absent, the break at tvStreamsCount leaves id on that view, and vSeparator is never checked.
    missingId: {
      id = R.id.tvArrowDownIcon;
      TextView tvArrowDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowDownIcon == null) {
        break missingId;
      }

      id = R.id.tvInteractiveStreamIcon;
      TextView tvInteractiveStreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractiveStreamIcon == null) {
        break missingId;
      }

      id = R.id.tvStreamHeaderTitle;
      TextView tvStreamHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvStreamsCount;
      TextView tvStreamsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamsCount == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new StreamHeaderItemBinding((ConstraintLayout) rootView, tvArrowDownIcon,
          tvInteractiveStreamIcon, tvStreamHeaderTitle, tvStreamsCount, vSeparator);
    }
    // Turns the int id left by the break into its resource name, so the message ends with an entry
    // such as id/vSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
