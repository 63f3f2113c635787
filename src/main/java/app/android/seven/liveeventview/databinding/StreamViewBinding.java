/*
 * Binds the layout stream_view: a PlayerView, a ProgressBar, a MaterialCardView, two TextViews and
 * an included warning layout. bind looks up each child by id in a fixed order and wraps the
 * included warning root in its own WarningLayoutBinding. It builds the binding only when all six
 * are found and otherwise throws with the first missing id. VizualizationItemBinding nests this
 * binding, so this bind also runs whenever a vizualization_item is bound.
 */
package app.android.seven.liveeventview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveBase.databinding.WarningLayoutBinding;
import app.android.seven.liveeventview.R;

import com.google.android.material.card.MaterialCardView;

public final class StreamViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding rather than a View, so the warning layout's widgets are
   * reached through this field's own fields and its getRoot.
   */
  @NonNull
  public final WarningLayoutBinding iWarningMessage;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final MaterialCardView streamButtonContainer;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final TextView tvPinPlayerMode;

  @NonNull
  public final PlayerView vvStream;

  private StreamViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WarningLayoutBinding iWarningMessage, @NonNull ProgressBar pbLoader,
      @NonNull MaterialCardView streamButtonContainer, @NonNull TextView tvFullScreen,
      @NonNull TextView tvPinPlayerMode, @NonNull PlayerView vvStream) {
    this.rootView = rootView;
    this.iWarningMessage = iWarningMessage;
    this.pbLoader = pbLoader;
    this.streamButtonContainer = streamButtonContainer;
    this.tvFullScreen = tvFullScreen;
    this.tvPinPlayerMode = tvPinPlayerMode;
    this.vvStream = vvStream;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stream_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iWarningMessage;
      View iWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (iWarningMessage == null) {
        break missingId;
      }
      // The included root is bound as soon as it is found, before any later lookup. Whatever
      // WarningLayoutBinding.bind does with that root therefore happens even if a later view here,
      // such as pbLoader, turns out to be missing.
      WarningLayoutBinding binding_iWarningMessage = WarningLayoutBinding.bind(iWarningMessage);

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.streamButtonContainer;
      MaterialCardView streamButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (streamButtonContainer == null) {
        break missingId;
      }

      id = R.id.tvFullScreen;
      TextView tvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreen == null) {
        break missingId;
      }

      id = R.id.tvPinPlayerMode;
      TextView tvPinPlayerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPinPlayerMode == null) {
        break missingId;
      }

      id = R.id.vvStream;
      PlayerView vvStream = ViewBindings.findChildViewById(rootView, id);
      if (vvStream == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A different root type would
      // throw ClassCastException here, only after every lookup had already succeeded.
      return new StreamViewBinding((ConstraintLayout) rootView, binding_iWarningMessage, pbLoader,
          streamButtonContainer, tvFullScreen, tvPinPlayerMode, vvStream);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
