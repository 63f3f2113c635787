/*
 * Gives typed access to one history list item, a card holding a product-name text and a stake and
 * max-win text. inflate loads the item layout, and bind checks both texts, throwing a
 * NullPointerException that names the first one missing.
 */
package app.android.seven.ticketcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.ticketcheck.R;

public final class ItemTcHistoryBinding implements ViewBinding {

    private final CardView rootView;
    public final TextView tvTCHistoryProductName;
    public final TextView tvTCStakeMaxWinLabel;

    private ItemTcHistoryBinding(CardView cardView, TextView textView, TextView textView2) {
        this.rootView = cardView;
        this.tvTCHistoryProductName = textView;
        this.tvTCStakeMaxWinLabel = textView2;
    }

    @Override // viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static ItemTcHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent false the card is returned detached. With true, viewGroup must be
     * non-null because addView is called on it.
     */
    public static ItemTcHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_tc_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemTcHistoryBinding bind(View view) {
        // id is updated before the second lookup, so a missing label is reported under its own
        // name.
        int id = R.id.tvTCHistoryProductName;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.tvTCStakeMaxWinLabel;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // The view passed to bind must be a CardView for this cast to succeed.
                return new ItemTcHistoryBinding((CardView) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
