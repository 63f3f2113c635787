/*
 * Wraps the item_slider_slot layout, rooted at a CardView, and exposes a background view, a
 * GridLayout, an image and five text views for a match slot. Both inflate overloads end in bind,
 * which looks up the eight children in a fixed order and stops at the first one missing, throwing
 * a NullPointerException that names its id. A child present under its id but of another type fails
 * with ClassCastException instead.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bettingbase.R;

public final class ItemSliderSlotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final GridLayout glBetHolder;

  @NonNull
  public final ImageView ivSlotImage;

  @NonNull
  public final TextView tvMatchFullResult;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSlotBetName;

  private ItemSliderSlotBinding(@NonNull CardView rootView, @NonNull View background,
      @NonNull GridLayout glBetHolder, @NonNull ImageView ivSlotImage,
      @NonNull TextView tvMatchFullResult, @NonNull TextView tvMatchName,
      @NonNull TextView tvMatchTime, @NonNull TextView tvNote, @NonNull TextView tvSlotBetName) {
    this.rootView = rootView;
    this.background = background;
    this.glBetHolder = glBetHolder;
    this.ivSlotImage = ivSlotImage;
    this.tvMatchFullResult = tvMatchFullResult;
    this.tvMatchName = tvMatchName;
    this.tvMatchTime = tvMatchTime;
    this.tvNote = tvNote;
    this.tvSlotBetName = tvSlotBetName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; addView then
    // attaches the view when requested, which fails with a NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_slider_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderSlotBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so the error path knows which child failed; if
    // background and glBetHolder are found but ivSlotImage is not, the message names ivSlotImage
    // and the five text views are never looked up.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.glBetHolder;
      // The lookup's result type follows the assignment, so a view with this id that is not a
      // GridLayout causes ClassCastException here.
      GridLayout glBetHolder = ViewBindings.findChildViewById(rootView, id);
      if (glBetHolder == null) {
        break missingId;
      }

      id = R.id.ivSlotImage;
      ImageView ivSlotImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSlotImage == null) {
        break missingId;
      }

      id = R.id.tvMatchFullResult;
      TextView tvMatchFullResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchFullResult == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // tvSlotBetName is checked last, so its absence is reported only after all seven earlier
      // children have been found.
      id = R.id.tvSlotBetName;
      TextView tvSlotBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotBetName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a CardView.
      return new ItemSliderSlotBinding((CardView) rootView, background, glBetHolder, ivSlotImage,
          tvMatchFullResult, tvMatchName, tvMatchTime, tvNote, tvSlotBetName);
    }
    // getResourceName gives the readable resource name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
