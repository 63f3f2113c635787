/*
 * Binds the self_exclude_dialog layout: a LinearLayout root containing one TextView,
 * tvDatetoExclude. Both inflate overloads create the root unattached, optionally add it to parent,
 * then hand it to bind, which checks the one required child.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

public final class SelfExcludeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDatetoExclude;

  /**
   * Private, so a binding exists only once bind has found tvDatetoExclude.
   */
  private SelfExcludeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDatetoExclude) {
    this.rootView = rootView;
    this.tvDatetoExclude = tvDatetoExclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfExcludeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfExcludeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. With attachToParent true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.self_exclude_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfExcludeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so a break always leaves id as R.id.tvDatetoExclude. The message
    // then carries that id's full resource name from getResourceName.
    missingId: {
      id = R.id.tvDatetoExclude;
      TextView tvDatetoExclude = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetoExclude == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SelfExcludeDialogBinding((LinearLayout) rootView, tvDatetoExclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
