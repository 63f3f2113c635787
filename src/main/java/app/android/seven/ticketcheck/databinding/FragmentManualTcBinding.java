/*
 * Gives typed access to the manual ticket-check screen, a scroll view holding a check button, a
 * search icon, a code holder and a ticket-code input layout. inflate loads the layout, and bind
 * resolves the four children in a fixed order. It stops at the first child it does not find and
 * reports that child.
 */
package app.android.seven.ticketcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.ticketcheck.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentManualTcBinding implements ViewBinding {

    private final ScrollView rootView;
    public final Button btnCheckTicket;
    public final ImageView ivManualSearch;
    public final LinearLayout llCodeCheckHolder;
    public final TextInputLayout tilTicketCode;

    private FragmentManualTcBinding(ScrollView scrollView, Button button, ImageView imageView, LinearLayout linearLayout, TextInputLayout textInputLayout) {
        this.rootView = scrollView;
        this.btnCheckTicket = button;
        this.ivManualSearch = imageView;
        this.llCodeCheckHolder = linearLayout;
        this.tilTicketCode = textInputLayout;
    }

    @Override // viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * No parent is passed, so the inflated root stays detached until the caller adds it somewhere.
     */
    public static FragmentManualTcBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false; otherwise addView is called on it
     * after inflation.
     */
    public static FragmentManualTcBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_manual_tc, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentManualTcBinding bind(View view) {
        // Lookups run in the order button, icon, holder, input. id is updated before each one, so
        // a failure at, say, the icon step reports the icon's resource name.
        int id = R.id.btnCheckTicket;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.ivManualSearch;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.llCodeCheckHolder;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.tilTicketCode;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                    if (textInputLayout != null) {
                        // Reached only when all four children exist; the root must be a ScrollView
                        // for the cast to work.
                        return new FragmentManualTcBinding((ScrollView) view, button, imageView, linearLayout, textInputLayout);
                    }
                }
            }
        }
        // The message carries the full resource name from getResourceName rather than the raw
        // integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
