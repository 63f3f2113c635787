/*
 * Wraps the slot_slider_holder layout, rooted at a ConstraintLayout, and exposes a TabLayout and a
 * ViewPager2 as fields. Both inflate overloads end in bind, which looks up the tab layout and then
 * the pager by id and throws a NullPointerException naming the first id it cannot find.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.android.seven.bettingbase.R;

import com.google.android.material.tabs.TabLayout;

public final class SlotSliderHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlDots;

  @NonNull
  public final ViewPager2 viewpager;

  private SlotSliderHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tlDots,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tlDots = tlDots;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotSliderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotSliderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only provides layout params, and
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.slot_slider_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotSliderHolderBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that failed; if tlDots is found but viewpager is not, the
    // message names viewpager.
    missingId: {
      id = R.id.tlDots;
      // The result type comes from the assignment, so a view with this id that is not a TabLayout
      // raises ClassCastException rather than the missing-view error.
      TabLayout tlDots = ViewBindings.findChildViewById(rootView, id);
      if (tlDots == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new SlotSliderHolderBinding((ConstraintLayout) rootView, tlDots, viewpager);
    }
    // The numeric id is converted to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
