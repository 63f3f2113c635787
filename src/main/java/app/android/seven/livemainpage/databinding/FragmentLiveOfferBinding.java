/*
 * Binds the live offer fragment layout: a ConstraintLayout root with a button, two RecyclerViews,
 * a SearchView, a separator view and a FrameLayout container. inflate creates the tree, and bind
 * looks up all six children in a fixed order. It builds the binding only if every child is found.
 * At the first missing child, bind reports that child's resource name instead of returning a
 * partial binding.
 */
package app.android.seven.livemainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.livemainpage.R;

public final class FragmentLiveOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnApplyInteractiveStreams;

    @NonNull
    public final RecyclerView rvOffer;

    @NonNull
    public final RecyclerView rvSportNavigation;

    @NonNull
    public final SearchView svSearch;

    @NonNull
    public final View vSeparator;

    @NonNull
    public final FrameLayout webGameContainer;

    private FragmentLiveOfferBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApplyInteractiveStreams, @NonNull RecyclerView rvOffer, @NonNull RecyclerView rvSportNavigation, @NonNull SearchView svSearch, @NonNull View vSeparator, @NonNull FrameLayout webGameContainer) {
        this.rootView = rootView;
        this.btnApplyInteractiveStreams = btnApplyInteractiveStreams;
        this.rvOffer = rvOffer;
        this.rvSportNavigation = rvSportNavigation;
        this.svSearch = svSearch;
        this.vSeparator = vSeparator;
        this.webGameContainer = webGameContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent's layout parameters
        // without adding the view. The addView call below adds it when asked, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_live_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveOfferBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being looked up, so after a break it names exactly
        // the child that was missing.
        int id = R.id.btnApplyInteractiveStreams;
        // A break leaves this labeled block, skips the constructor and falls through to the shared
        // error path. The only normal exit is the return inside the block.
        missingId: {
            Button btnApplyInteractiveStreams = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyInteractiveStreams == null) {
                break missingId;
            }
            id = R.id.rvOffer;
            RecyclerView rvOffer = ViewBindings.findChildViewById(rootView, id);
            if (rvOffer == null) {
                break missingId;
            }
            id = R.id.rvSportNavigation;
            RecyclerView rvSportNavigation = ViewBindings.findChildViewById(rootView, id);
            if (rvSportNavigation == null) {
                break missingId;
            }
            id = R.id.svSearch;
            SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
            if (svSearch == null) {
                break missingId;
            }
            id = R.id.vSeparator;
            View vSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator == null) {
                break missingId;
            }
            id = R.id.webGameContainer;
            FrameLayout webGameContainer = ViewBindings.findChildViewById(rootView, id);
            if (webGameContainer == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded. The cast requires the inflated root to
            // be a ConstraintLayout.
            return new FragmentLiveOfferBinding((ConstraintLayout) rootView, btnApplyInteractiveStreams, rvOffer, rvSportNavigation, svSearch, vSeparator, webGameContainer);
        }
        // Example: if rvOffer is absent, id was last set to R.id.rvOffer, so the exception message
        // ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
