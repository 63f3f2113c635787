/*
 * Gives typed access to the ticket-check history screen: a loader frame, the history list and an
 * empty-state view wrapped in a NoResultsBinding. inflate loads the layout, and bind finds the
 * three children in order. It fails with a NullPointerException naming the first child missing.
 */
package app.android.seven.ticketcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.base.databinding.NoResultsBinding;
import app.android.seven.ticketcheck.R;

public final class FragmentTcHistoryBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final FrameLayout flTCHLoaderHolder;
    public final RecyclerView rvTicketCheckHistory;
    /**
     * Held as a nested binding built from the found view, not as the view itself.
     */
    public final NoResultsBinding tvTCHEmpty;

    private FragmentTcHistoryBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RecyclerView recyclerView, NoResultsBinding noResultsBinding) {
        this.rootView = constraintLayout;
        this.flTCHLoaderHolder = frameLayout;
        this.rvTicketCheckHistory = recyclerView;
        this.tvTCHEmpty = noResultsBinding;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTcHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, since the view is added to it by
     * hand.
     */
    public static FragmentTcHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_tc_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentTcHistoryBinding bind(View view) {
        // Declared up front because it is assigned inside the if condition below.
        View emptyView;
        int id = R.id.flTCHLoaderHolder;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.rvTicketCheckHistory;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            // The assignment inside the condition keeps id right for the error message. If the
            // list is missing, short-circuiting skips it and id stays rvTicketCheckHistory; if
            // only the empty view is missing, id is tvTCHEmpty.
            if (recyclerView != null && (emptyView = ViewBindings.findChildViewById(view, (id = R.id.tvTCHEmpty))) != null) {
                // NoResultsBinding.bind runs only after all three lookups have succeeded.
                return new FragmentTcHistoryBinding((ConstraintLayout) view, frameLayout, recyclerView, NoResultsBinding.bind(emptyView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
