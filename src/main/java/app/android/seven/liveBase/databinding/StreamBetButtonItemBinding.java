/*
 * Binds a stream_bet_button_item layout whose ConstraintLayout root carries two required
 * TextViews. inflate creates the tree and defers to bind. bind casts the root first, then looks up
 * tvOddValue and tvShortDisplayName, and builds the binding only when both exist.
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

public final class StreamBetButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout clStreamBetHolder;

  @NonNull
  public final TextView tvOddValue;

  @NonNull
  public final TextView tvShortDisplayName;

  private StreamBetButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStreamBetHolder, @NonNull TextView tvOddValue,
      @NonNull TextView tvShortDisplayName) {
    this.rootView = rootView;
    this.clStreamBetHolder = clStreamBetHolder;
    this.tvOddValue = tvOddValue;
    this.tvShortDisplayName = tvShortDisplayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamBetButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamBetButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout parameters; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_bet_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamBetButtonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Cast before any lookup, so a root of another type fails with ClassCastException before
    // missing ids are considered.
    ConstraintLayout clStreamBetHolder = (ConstraintLayout) rootView;

    missingId: {
      id = R.id.tvOddValue;
      TextView tvOddValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOddValue == null) {
        break missingId;
      }

      id = R.id.tvShortDisplayName;
      TextView tvShortDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDisplayName == null) {
        break missingId;
      }

      return new StreamBetButtonItemBinding((ConstraintLayout) rootView, clStreamBetHolder,
          tvOddValue, tvShortDisplayName);
    }
    // Reached only through a break: id then holds the lookup that returned null, for example
    // R.id.tvShortDisplayName when only that view is absent, since tvOddValue is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
