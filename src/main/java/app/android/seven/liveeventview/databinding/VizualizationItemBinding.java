/*
 * Binds the layout vizualization_item, a RelativeLayout root holding two included sections: the
 * stream view and a web visualization. bind finds each include by id and turns it into its own
 * nested binding. One call here therefore binds the whole tree, including every child that
 * StreamViewBinding.bind requires.
 */
package app.android.seven.liveeventview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bettingbase.databinding.WebVisualizationBinding;
import app.android.seven.liveeventview.R;

public final class VizualizationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding: stream widgets are reached as iStreamHolder.vvStream and so on,
   * while iStreamHolder.getRoot() gives the included root.
   */
  @NonNull
  public final StreamViewBinding iStreamHolder;

  @NonNull
  public final WebVisualizationBinding iWebViewHolder;

  private VizualizationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull StreamViewBinding iStreamHolder, @NonNull WebVisualizationBinding iWebViewHolder) {
    this.rootView = rootView;
    this.iStreamHolder = iStreamHolder;
    this.iWebViewHolder = iWebViewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VizualizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VizualizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vizualization_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VizualizationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iStreamHolder;
      View iStreamHolder = ViewBindings.findChildViewById(rootView, id);
      if (iStreamHolder == null) {
        break missingId;
      }
      // StreamViewBinding.bind runs before iWebViewHolder is looked up. A stream_view lacking,
      // say, tvFullScreen therefore throws a NullPointerException naming tvFullScreen, even if
      // iWebViewHolder is missing too.
      StreamViewBinding binding_iStreamHolder = StreamViewBinding.bind(iStreamHolder);

      id = R.id.iWebViewHolder;
      View iWebViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (iWebViewHolder == null) {
        break missingId;
      }
      WebVisualizationBinding binding_iWebViewHolder = WebVisualizationBinding.bind(iWebViewHolder);

      return new VizualizationItemBinding((RelativeLayout) rootView, binding_iStreamHolder,
          binding_iWebViewHolder);
    }
    // id still holds whichever include id was assigned last. The message names iStreamHolder when
    // the first lookup failed and iWebViewHolder when the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
