/*
 * Binds the views of the stream_item layout to typed final fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through inflate, which then calls bind, or
 * pass an already inflated root to bind directly. bind looks up every view by ID and wraps the
 * three bet-button includes and the warning include in their own binding types. It throws as soon
 * as one view is absent, so a built instance never holds a null field.
 */
package app.android.seven.liveBase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.R;

public final class StreamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bindings for the included bet-button layouts, each built by StreamBetButtonItemBinding.bind on
   * the view found under that include's ID.
   */
  @NonNull
  public final StreamBetButtonItemBinding iBetBtn1;

  @NonNull
  public final StreamBetButtonItemBinding iBetBtn2;

  @NonNull
  public final StreamBetButtonItemBinding iBetBtnX;

  /**
   * Binding for the included warning layout; its tvWarningMessage is reached through this field.
   */
  @NonNull
  public final WarningLayoutBinding inWarningMessage;

  @NonNull
  public final LinearLayout llBetButtonHolder;

  @NonNull
  public final TextView tvBetMessage;

  @NonNull
  public final TextView tvBetName;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final TextView tvMatchLocked;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvStreamLabel;

  /**
   * Player view of type androidx.media3.ui.PlayerView.
   */
  @NonNull
  public final PlayerView vvStream;

  /**
   * Private, so instances come only from bind, which finds every argument first.
   */
  private StreamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StreamBetButtonItemBinding iBetBtn1, @NonNull StreamBetButtonItemBinding iBetBtn2,
      @NonNull StreamBetButtonItemBinding iBetBtnX, @NonNull WarningLayoutBinding inWarningMessage,
      @NonNull LinearLayout llBetButtonHolder, @NonNull TextView tvBetMessage,
      @NonNull TextView tvBetName, @NonNull TextView tvClose, @NonNull TextView tvEye,
      @NonNull TextView tvMatchLocked, @NonNull TextView tvSound, @NonNull TextView tvStreamLabel,
      @NonNull PlayerView vvStream) {
    this.rootView = rootView;
    this.iBetBtn1 = iBetBtn1;
    this.iBetBtn2 = iBetBtn2;
    this.iBetBtnX = iBetBtnX;
    this.inWarningMessage = inWarningMessage;
    this.llBetButtonHolder = llBetButtonHolder;
    this.tvBetMessage = tvBetMessage;
    this.tvBetName = tvBetName;
    this.tvClose = tvClose;
    this.tvEye = tvEye;
    this.tvMatchLocked = tvMatchLocked;
    this.tvSound = tvSound;
    this.tvStreamLabel = tvStreamLabel;
    this.vvStream = vvStream;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static StreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. The parent still supplies
    // layout params for the root, and the view is added by hand below, so bind receives the
    // layout's own root in both cases.
    View root = inflater.inflate(R.layout.stream_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each include is found and bound before the next lookup, so these four checks nest instead
      // of breaking out. A null at any depth falls through to the throw, with id naming that
      // include.
      id = R.id.iBetBtn1;
      View iBetBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (iBetBtn1 != null) {
        // If the included layout lacks one of its own views, its bind throws here before the rest
        // of this layout is checked.
        StreamBetButtonItemBinding binding_iBetBtn1 = StreamBetButtonItemBinding.bind(iBetBtn1);
        id = R.id.iBetBtn2;
        View iBetBtn2 = ViewBindings.findChildViewById(rootView, id);
        if (iBetBtn2 != null) {
          StreamBetButtonItemBinding binding_iBetBtn2 = StreamBetButtonItemBinding.bind(iBetBtn2);
          id = R.id.iBetBtnX;
          View iBetBtnX = ViewBindings.findChildViewById(rootView, id);
          if (iBetBtnX != null) {
            StreamBetButtonItemBinding binding_iBetBtnX = StreamBetButtonItemBinding.bind(iBetBtnX);
            id = R.id.inWarningMessage;
            View inWarningMessage = ViewBindings.findChildViewById(rootView, id);
            if (inWarningMessage != null) {
              WarningLayoutBinding binding_inWarningMessage = WarningLayoutBinding.bind(inWarningMessage);
              id = R.id.llBetButtonHolder;
              // From here each view is a plain lookup. id is set before each lookup, so the break
              // reports exactly the one that failed: if tvClose is absent, id holds R.id.tvClose
              // and the message names that resource.
              LinearLayout llBetButtonHolder = ViewBindings.findChildViewById(rootView, id);
              if (llBetButtonHolder == null) {
                break missingId;
              }

              id = R.id.tvBetMessage;
              TextView tvBetMessage = ViewBindings.findChildViewById(rootView, id);
              if (tvBetMessage == null) {
                break missingId;
              }

              id = R.id.tvBetName;
              TextView tvBetName = ViewBindings.findChildViewById(rootView, id);
              if (tvBetName == null) {
                break missingId;
              }

              id = R.id.tvClose;
              TextView tvClose = ViewBindings.findChildViewById(rootView, id);
              if (tvClose == null) {
                break missingId;
              }

              id = R.id.tvEye;
              TextView tvEye = ViewBindings.findChildViewById(rootView, id);
              if (tvEye == null) {
                break missingId;
              }

              id = R.id.tvMatchLocked;
              TextView tvMatchLocked = ViewBindings.findChildViewById(rootView, id);
              if (tvMatchLocked == null) {
                break missingId;
              }

              id = R.id.tvSound;
              TextView tvSound = ViewBindings.findChildViewById(rootView, id);
              if (tvSound == null) {
                break missingId;
              }

              id = R.id.tvStreamLabel;
              TextView tvStreamLabel = ViewBindings.findChildViewById(rootView, id);
              if (tvStreamLabel == null) {
                break missingId;
              }

              id = R.id.vvStream;
              PlayerView vvStream = ViewBindings.findChildViewById(rootView, id);
              if (vvStream == null) {
                break missingId;
              }

              // The cast assumes the layout's root element is a ConstraintLayout; any other root
              // type makes this throw ClassCastException.
              return new StreamItemBinding((ConstraintLayout) rootView, binding_iBetBtn1,
                  binding_iBetBtn2, binding_iBetBtnX, binding_inWarningMessage, llBetButtonHolder,
                  tvBetMessage, tvBetName, tvClose, tvEye, tvMatchLocked, tvSound, tvStreamLabel,
                  vvStream);
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
