/*
 * Wraps the system_header_item layout, rooted at a ConstraintLayout, and exposes an arrow
 * ImageView and a combination TextView. Both inflate overloads end in bind, which looks up the
 * image and then the text by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bettingbase.R;

public final class SystemHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView tvCombinationText;

  private SystemHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImg,
      @NonNull TextView tvCombinationText) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.tvCombinationText = tvCombinationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; addView below
    // attaches the view when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.system_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the failing id; if the arrow image is
    // found but tvCombinationText is not, the message names tvCombinationText.
    missingId: {
      // The resource id is arrow_img, so that is the name reported if the image is missing, not
      // the field name arrowImg.
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.tvCombinationText;
      TextView tvCombinationText = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinationText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new SystemHeaderItemBinding((ConstraintLayout) rootView, arrowImg, tvCombinationText);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
