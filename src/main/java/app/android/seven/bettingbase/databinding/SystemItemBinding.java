/*
 * Wraps the system_item layout, rooted at a ConstraintLayout, and exposes a checkbox, a nested
 * ConstraintLayout, a stake input of type EditTextWithBackEvent, a Guideline and a combinations
 * TextView. Both inflate overloads end in bind, which looks up the five children in a fixed order
 * and stops at the first one missing, throwing a NullPointerException that names its id. A child
 * found under its id but of the wrong type fails with ClassCastException instead.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.util.EditTextWithBackEvent;
import app.android.seven.bettingbase.R;

public final class SystemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox acbSystemOption;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditTextWithBackEvent etSystemStake;

  /**
   * The Guideline is a ConstraintLayout helper, yet it is still looked up like any other view and
   * must be present under this id or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvNumberOfCombinations;

  private SystemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acbSystemOption, @NonNull ConstraintLayout constraintLayout2,
      @NonNull EditTextWithBackEvent etSystemStake, @NonNull Guideline guideline,
      @NonNull TextView tvNumberOfCombinations) {
    this.rootView = rootView;
    this.acbSystemOption = acbSystemOption;
    this.constraintLayout2 = constraintLayout2;
    this.etSystemStake = etSystemStake;
    this.guideline = guideline;
    this.tvNumberOfCombinations = tvNumberOfCombinations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; when attachToParent
    // is true, addView attaches the view and fails with a NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.system_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup overwrites id first, so the error path knows which child failed; if the
    // checkbox and constraintLayout2 are found but etSystemStake is not, the message names
    // etSystemStake and guideline and tvNumberOfCombinations are never searched.
    missingId: {
      id = R.id.acbSystemOption;
      AppCompatCheckBox acbSystemOption = ViewBindings.findChildViewById(rootView, id);
      if (acbSystemOption == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.etSystemStake;
      // The result is cast to EditTextWithBackEvent by the assignment, so a plain EditText under
      // this id causes ClassCastException here.
      EditTextWithBackEvent etSystemStake = ViewBindings.findChildViewById(rootView, id);
      if (etSystemStake == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvNumberOfCombinations;
      TextView tvNumberOfCombinations = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCombinations == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new SystemItemBinding((ConstraintLayout) rootView, acbSystemOption, constraintLayout2,
          etSystemStake, guideline, tvNumberOfCombinations);
    }
    // The numeric id is turned into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
