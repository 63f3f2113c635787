/*
 * Wraps the item_message layout so callers get its root ConstraintLayout and its three TextViews
 * as typed final fields. Both inflate overloads finish in bind, which looks each child up by id
 * once. After that no more lookups happen.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateSender;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSenderMessage;

  /**
   * Private, so instances only come from bind, which has already checked that every view exists.
   */
  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDateSender,
      @NonNull TextView tvSender, @NonNull TextView tvSenderMessage) {
    this.rootView = rootView;
    this.tvDateSender = tvDateSender;
    this.tvSender = tvSender;
    this.tvSenderMessage = tvSenderMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent without attaching it. Attaching is done separately, so bind always
    // receives the same root. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id always holds the id being checked. A break therefore
    // leaves it naming the first missing view. For example, if tvDateSender is found but tvSender
    // is absent, id equals R.id.tvSender and tvSenderMessage is never looked up.
    missingId: {
      id = R.id.tvDateSender;
      TextView tvDateSender = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSender == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvSenderMessage;
      TextView tvSenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ItemMessageBinding((ConstraintLayout) rootView, tvDateSender, tvSender,
          tvSenderMessage);
    }
    // Reached only through a break, with id still set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
