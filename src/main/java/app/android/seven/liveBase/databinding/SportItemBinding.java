/*
 * Binds a sport_item layout: five TextViews and two plain Views under a ConstraintLayout root.
 * Both inflate overloads end in bind, which resolves the seven ids in declaration order and
 * constructs the binding once all of them are found. The first absent id ends the lookup, and bind
 * reports it by resource name in a NullPointerException. Fields are final, so a binding refers to
 * the tree it was built from for its whole life.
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

public final class SportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArrowDownIcon;

  @NonNull
  public final TextView tvBetName;

  @NonNull
  public final TextView tvSportIcon;

  @NonNull
  public final TextView tvSportMatchCount;

  @NonNull
  public final TextView tvSportName;

  /**
   * vSportColorField and view3 are typed View, so any view class is accepted for these ids. The
   * TextView fields instead need the view found to be a TextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View vSportColorField;

  @NonNull
  public final View view3;

  private SportItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvArrowDownIcon,
      @NonNull TextView tvBetName, @NonNull TextView tvSportIcon,
      @NonNull TextView tvSportMatchCount, @NonNull TextView tvSportName,
      @NonNull View vSportColorField, @NonNull View view3) {
    this.rootView = rootView;
    this.tvArrowDownIcon = tvArrowDownIcon;
    this.tvBetName = tvBetName;
    this.tvSportIcon = tvSportIcon;
    this.tvSportMatchCount = tvSportMatchCount;
    this.tvSportName = tvSportName;
    this.vSportColorField = vSportColorField;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout attributes of the root are not resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that came back
      // null. If only view3 were absent, all six earlier lookups pass and the message names view3.
      id = R.id.tvArrowDownIcon;
      TextView tvArrowDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowDownIcon == null) {
        break missingId;
      }

      id = R.id.tvBetName;
      TextView tvBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvBetName == null) {
        break missingId;
      }

      id = R.id.tvSportIcon;
      TextView tvSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSportIcon == null) {
        break missingId;
      }

      id = R.id.tvSportMatchCount;
      TextView tvSportMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportMatchCount == null) {
        break missingId;
      }

      id = R.id.tvSportName;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      id = R.id.vSportColorField;
      View vSportColorField = ViewBindings.findChildViewById(rootView, id);
      if (vSportColorField == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-id error.
      return new SportItemBinding((ConstraintLayout) rootView, tvArrowDownIcon, tvBetName,
          tvSportIcon, tvSportMatchCount, tvSportName, vSportColorField, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
