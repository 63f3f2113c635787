/*
 * Binds the layout fragment_live_tournament_view. Its root ConstraintLayout also serves as
 * clTournamentFragment, and the binding adds a RecyclerView and a plain View found by id. inflate
 * creates the tree and passes its root to bind. bind either returns a binding that holds all four
 * references or throws, naming the first missing child.
 */
package app.android.seven.liveeventview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.liveeventview.R;

public final class FragmentLiveTournamentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTournamentFragment;

  @NonNull
  public final RecyclerView rvOffer;

  @NonNull
  public final View view;

  private FragmentLiveTournamentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTournamentFragment, @NonNull RecyclerView rvOffer,
      @NonNull View view) {
    this.rootView = rootView;
    this.clTournamentFragment = clTournamentFragment;
    this.rvOffer = rvOffer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTournamentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTournamentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, so no container supplies layout params and
    // nothing is attached.
    View root = inflater.inflate(R.layout.fragment_live_tournament_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTournamentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout clTournamentFragment = (ConstraintLayout) rootView;

    // clTournamentFragment is the root itself, cast above, so it needs no lookup and can never be
    // the missing view. The root must be a ConstraintLayout, or the cast throws
    // ClassCastException.
    int id;
    missingId: {
      id = R.id.rvOffer;
      RecyclerView rvOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvOffer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentLiveTournamentViewBinding((ConstraintLayout) rootView,
          clTournamentFragment, rvOffer, view);
    }
    // This line is reached only through a break, and the name of the failed id goes into the
    // NullPointerException message. For example, a layout that lacks rvOffer fails at the first
    // check and reports rvOffer's resource name rather than view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
