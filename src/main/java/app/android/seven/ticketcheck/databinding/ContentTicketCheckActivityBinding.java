/*
 * Gives typed access to the ticket-check content layout, a constraint layout holding a container
 * frame and a progress frame. inflate loads it and bind checks each child in turn, throwing a
 * NullPointerException that names the first one absent.
 */
package app.android.seven.ticketcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.ticketcheck.R;

public final class ContentTicketCheckActivityBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final FrameLayout containerTc;
    public final FrameLayout flProgressHolder;

    private ContentTicketCheckActivityBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = constraintLayout;
        this.containerTc = frameLayout;
        this.flProgressHolder = frameLayout2;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is passed, so nothing is attached and the caller must place getRoot() in a view
     * tree.
     */
    public static ContentTicketCheckActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ContentTicketCheckActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.content_ticket_check_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ContentTicketCheckActivityBinding bind(View view) {
        // id is reassigned before each lookup, so the error message reports the view that actually
        // failed.
        int id = R.id.container_tc;
        View containerView = ViewBindings.findChildViewById(view, id);
        if (containerView != null) {
            // Each found view is cast directly, so a child of another class fails with
            // ClassCastException instead of the message below.
            FrameLayout frameLayout = (FrameLayout) containerView;
            id = R.id.flProgressHolder;
            View progressView = ViewBindings.findChildViewById(view, id);
            if (progressView != null) {
                // The view passed to bind must itself be a ConstraintLayout for this cast to
                // succeed.
                return new ContentTicketCheckActivityBinding((ConstraintLayout) view, frameLayout, (FrameLayout) progressView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
