/*
 * Binds the activity_loyalty layout to typed fields for an app bar, toolbar, tab strip, list,
 * empty-state text and a progress bar inside its holder. inflate creates the view tree, and bind
 * resolves the seven required children by id in a fixed order. A NullPointerException names the
 * first child that is absent. This layout uses the camel-case ids pbLoading and progressBarHolder,
 * while the bonus layout uses pb_loading and progress_bar_holder, so the two bindings look up
 * different resources for similar views.
 */
package app.android.seven.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.offers.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLoyaltyBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final ProgressBar pbLoading;
    public final FrameLayout progressBarHolder;
    public final RecyclerView rvLoyalty;
    private final ConstraintLayout rootView;
    public final TabLayout tlLoyaltyTabs;
    public final Toolbar toolbar;
    public final TextView tvEmpty;

    private ActivityLoyaltyBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ProgressBar pbLoading, FrameLayout progressBarHolder, RecyclerView rvLoyalty, TabLayout tlLoyaltyTabs, Toolbar toolbar, TextView tvEmpty) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.pbLoading = pbLoading;
        this.progressBarHolder = progressBarHolder;
        this.rvLoyalty = rvLoyalty;
        this.tlLoyaltyTabs = tlLoyaltyTabs;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach.
     */
    public static ActivityLoyaltyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoyaltyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added with addView only when requested, so the binding
        // always wraps the layout's own root. In the attach case, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_loyalty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoyaltyBinding bind(View rootView) {
        // id tracks the view being looked up so the error path reports the right one. For example,
        // if tlLoyaltyTabs is missing, the message names tlLoyaltyTabs, and the toolbar and
        // tvEmpty lookups never run.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.pbLoading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.progressBarHolder;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    id = R.id.rvLoyalty;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.tlLoyaltyTabs;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tabLayout != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = R.id.tvEmpty;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView != null) {
                                    // The root is cast to ConstraintLayout, so a layout whose top
                                    // element is another type fails here with a
                                    // ClassCastException.
                                    return new ActivityLoyaltyBinding((ConstraintLayout) rootView, appBarLayout, progressBar, frameLayout, recyclerView, tabLayout, toolbar, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The resource name of that id goes
        // into the message to show which view the inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
