/*
 * Gives typed access to the ticket-check activity layout. Both inflate overloads load it and pass
 * the root to bind. bind looks up the required content and toolbar children, wraps content in its
 * own binding, and throws a NullPointerException naming the first child it does not find.
 */
package app.android.seven.ticketcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.ticketcheck.R;

public final class ActivityTicketCheckBinding implements ViewBinding {

    private final CoordinatorLayout rootView;
    public final ContentTicketCheckActivityBinding content;
    public final Toolbar toolbar;

    private ActivityTicketCheckBinding(CoordinatorLayout coordinatorLayout, ContentTicketCheckActivityBinding contentTicketCheckActivityBinding, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.content = contentTicketCheckActivityBinding;
        this.toolbar = toolbar;
    }

    @Override // viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTicketCheckBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated detached and attached by hand afterwards, so viewGroup must be
     * non-null whenever attachToParent is true or addView throws.
     */
    public static ActivityTicketCheckBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_ticket_check, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityTicketCheckBinding bind(View view) {
        // id always holds the last ID searched for, so the exception below names the first view
        // that is missing.
        int id = R.id.content;
        View contentView = ViewBindings.findChildViewById(view, id);
        if (contentView != null) {
            // Content is bound before the toolbar is checked, so a child missing inside it throws
            // from the nested bind with that child's own ID.
            ContentTicketCheckActivityBinding bind = ContentTicketCheckActivityBinding.bind(contentView);
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new ActivityTicketCheckBinding((CoordinatorLayout) view, bind, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
