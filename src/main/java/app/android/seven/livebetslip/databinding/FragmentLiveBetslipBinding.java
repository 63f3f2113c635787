/*
 * Connects the live betslip fragment layout to typed fields so callers reach its views without
 * their own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and wraps the four included layouts in their
 * own binding classes. It builds an instance only when every lookup succeeds; otherwise it throws,
 * naming the id it stopped on. Once built, an instance holds only final references to views and
 * nested bindings and keeps no other state.
 */
package app.android.seven.livebetslip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bettingbase.databinding.BetPredefinedStakeItemBinding;
import app.android.seven.bettingbase.databinding.BetslipSportNotificationsBinding;
import app.android.seven.bettingbase.databinding.BetslipTicketPayInInfoBinding;
import app.android.seven.bettingbase.databinding.ErrorItemBinding;
import app.android.seven.livebetslip.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentLiveBetslipBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the root to RelativeLayout, so the
     * layout's top element must be a RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final ConstraintLayout bottomContentContainer;
    public final ConstraintLayout clEmptyBetslip;
    public final LinearLayout clearAll;
    public final TextView clearAllIcon;
    public final TextView clearAllLabel;
    /**
     * Not a view but the binding of an included layout; its inner views are reached through it.
     * The same holds for payInHolder, predefinedStakeHolder and sportNotificationsHolder.
     */
    public final ErrorItemBinding iErrorHolder;
    public final ImageView imageView;
    public final BetslipTicketPayInInfoBinding payInHolder;
    public final ProgressBar pbBetslipBetsLoading;
    public final BetPredefinedStakeItemBinding predefinedStakeHolder;
    public final ConstraintLayout rlHeaderHolder;
    public final RecyclerView rvBetslipBets;
    public final BetslipSportNotificationsBinding sportNotificationsHolder;
    public final TabLayout tlBetslipType;
    public final TextView tvBetCount;
    public final TextView tvClose;

    /**
     * Private, so bind is the only way to get an instance, and bind reaches this call only after
     * every view lookup returned non-null.
     */
    private FragmentLiveBetslipBinding(RelativeLayout rootView, ConstraintLayout bottomContentContainer, ConstraintLayout clEmptyBetslip, LinearLayout clearAll, TextView clearAllIcon, TextView clearAllLabel, ErrorItemBinding iErrorHolder, ImageView imageView, BetslipTicketPayInInfoBinding payInHolder, ProgressBar pbBetslipBetsLoading, BetPredefinedStakeItemBinding predefinedStakeHolder, ConstraintLayout rlHeaderHolder, RecyclerView rvBetslipBets, BetslipSportNotificationsBinding sportNotificationsHolder, TabLayout tlBetslipType, TextView tvBetCount, TextView tvClose) {
        this.rootView = rootView;
        this.bottomContentContainer = bottomContentContainer;
        this.clEmptyBetslip = clEmptyBetslip;
        this.clearAll = clearAll;
        this.clearAllIcon = clearAllIcon;
        this.clearAllLabel = clearAllLabel;
        this.iErrorHolder = iErrorHolder;
        this.imageView = imageView;
        this.payInHolder = payInHolder;
        this.pbBetslipBetsLoading = pbBetslipBetsLoading;
        this.predefinedStakeHolder = predefinedStakeHolder;
        this.rlHeaderHolder = rlHeaderHolder;
        this.rvBetslipBets = rvBetslipBets;
        this.sportNotificationsHolder = sportNotificationsHolder;
        this.tlBetslipType = tlBetslipType;
        this.tvBetCount = tvBetCount;
        this.tvClose = tvClose;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers get the root
     * without a cast.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's own
     * layout_ attributes are dropped. attachToParent is false here, so the null parent is never
     * dereferenced.
     */
    public static FragmentLiveBetslipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so the inflater returns the layout root rather
     * than the parent; the parent only supplies layout params. When attachToParent is true, parent
     * must be non-null or addView throws. The root is added before bind runs, so if a view is
     * missing the exception comes after the root is already in the parent.
     */
    public static FragmentLiveBetslipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_live_betslip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The variable id always holds the id being looked up, so when a lookup fails the throw below
     * can report it. Views are checked in this order, and only the first missing one is named.
     */
    public static FragmentLiveBetslipBinding bind(View rootView) {
        // Example: if clearAll is absent, id is left at R.id.clearAll, the nested ifs fall
        // through, and the message ends with that view's resource name.
        int id = R.id.bottomContentContainer;
        ConstraintLayout bottomContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomContentContainer != null) {
            id = R.id.clEmptyBetslip;
            ConstraintLayout clEmptyBetslip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEmptyBetslip != null) {
                id = R.id.clearAll;
                LinearLayout clearAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (clearAll != null) {
                    id = R.id.clearAllIcon;
                    TextView clearAllIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (clearAllIcon != null) {
                        id = R.id.clearAllLabel;
                        TextView clearAllLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (clearAllLabel != null) {
                            id = R.id.iErrorHolder;
                            // An included layout is found as a plain View and handed straight to
                            // its binding's bind, which resolves its inner views before imageView
                            // is looked up.
                            View iErrorHolder = ViewBindings.findChildViewById(rootView, id);
                            if (iErrorHolder != null) {
                                ErrorItemBinding bindIErrorHolder = ErrorItemBinding.bind(iErrorHolder);
                                id = R.id.imageView;
                                // The cast comes before the null check. A view with this id but of
                                // another type throws ClassCastException instead of the
                                // missing-view exception.
                                ImageView imageView = (ImageView)  ViewBindings.findChildViewById(rootView, id);
                                if (imageView != null) {
                                    id = R.id.payInHolder;
                                    View payInHolder = ViewBindings.findChildViewById(rootView, id);
                                    if (payInHolder != null) {
                                        BetslipTicketPayInInfoBinding bindPayInHolder = BetslipTicketPayInInfoBinding.bind(payInHolder);
                                        id = R.id.pbBetslipBetsLoading;
                                        ProgressBar pbBetslipBetsLoading = (ProgressBar)  ViewBindings.findChildViewById(rootView, id);
                                        if (pbBetslipBetsLoading != null) {
                                            id = R.id.predefinedStakeHolder;
                                            View predefinedStakeHolder = ViewBindings.findChildViewById(rootView, id);
                                            if (predefinedStakeHolder != null) {
                                                BetPredefinedStakeItemBinding bindPredefinedStakeHolder = BetPredefinedStakeItemBinding.bind(predefinedStakeHolder);
                                                id = R.id.rlHeaderHolder;
                                                ConstraintLayout rlHeaderHolder = (ConstraintLayout)  ViewBindings.findChildViewById(rootView, id);
                                                if (rlHeaderHolder != null) {
                                                    id = R.id.rvBetslipBets;
                                                    RecyclerView rvBetslipBets = (RecyclerView)  ViewBindings.findChildViewById(rootView, id);
                                                    if (rvBetslipBets != null) {
                                                        id = R.id.sportNotificationsHolder;
                                                        View sportNotificationsHolder = ViewBindings.findChildViewById(rootView, id);
                                                        if (sportNotificationsHolder != null) {
                                                            BetslipSportNotificationsBinding bindSportNotificationsHolder = BetslipSportNotificationsBinding.bind(sportNotificationsHolder);
                                                            id = R.id.tlBetslipType;
                                                            TabLayout tlBetslipType = (TabLayout)  ViewBindings.findChildViewById(rootView, id);
                                                            if (tlBetslipType != null) {
                                                                id = R.id.tvBetCount;
                                                                TextView tvBetCount = (TextView)  ViewBindings.findChildViewById(rootView, id);
                                                                if (tvBetCount != null) {
                                                                    id = R.id.tvClose;
                                                                    TextView tvClose = (TextView)  ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvClose != null) {
                                                                        // Reached only when all sixteen lookups succeed. The
                                                                        // root is cast to RelativeLayout only at this point,
                                                                        // after every child is found.
                                                                        return new  FragmentLiveBetslipBinding((RelativeLayout) rootView, bottomContentContainer, clEmptyBetslip, clearAll, clearAllIcon, clearAllLabel, bindIErrorHolder, imageView, bindPayInHolder, pbBetslipBetsLoading, bindPredefinedStakeHolder, rlHeaderHolder, rvBetslipBets, bindSportNotificationsHolder, tlBetslipType, tvBetCount, tvClose);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // resource name for the message. bind never returns null; the missing view always surfaces
        // as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
