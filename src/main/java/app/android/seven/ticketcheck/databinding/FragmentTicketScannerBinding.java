/*
 * Gives typed access to the ticket scanner screen: two buttons, a layout guideline, the camera
 * surface and a message text inside a constraint layout. inflate loads the layout, and bind
 * resolves the five children one after another. The first missing view stops the chain and is
 * reported by its resource name in a NullPointerException.
 */
package app.android.seven.ticketcheck.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.ticketcheck.R;

public final class FragmentTicketScannerBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final Button btnCheckHistory;
    public final Button btnManualCheck;
    /**
     * bind treats the guideline as required like every other child, so a layout without it cannot
     * be bound.
     */
    public final Guideline guidelineTicketScanner;
    public final SurfaceView svBarcodeCamera;
    public final TextView tvScannerMsg;

    private FragmentTicketScannerBinding(ConstraintLayout constraintLayout, Button button, Button button2, Guideline guideline, SurfaceView surfaceView, TextView textView) {
        this.rootView = constraintLayout;
        this.btnCheckHistory = button;
        this.btnManualCheck = button2;
        this.guidelineTicketScanner = guideline;
        this.svBarcodeCamera = surfaceView;
        this.tvScannerMsg = textView;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is supplied, so the returned binding's root is not attached to any view tree.
     */
    public static FragmentTicketScannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated detached. When attaching is requested it happens through addView,
     * which needs a non-null viewGroup.
     */
    public static FragmentTicketScannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_ticket_scanner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentTicketScannerBinding bind(View view) {
        // Checks run in the order history button, manual button, guideline, surface, message. id
        // is overwritten before each one, so an absent guideline is reported as
        // guidelineTicketScanner.
        int id = R.id.btnCheckHistory;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btnManualCheck;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.guidelineTicketScanner;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = R.id.svBarcodeCamera;
                    SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(view, id);
                    if (surfaceView != null) {
                        id = R.id.tvScannerMsg;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            // The buttons are passed in lookup order, so btnCheckHistory and
                            // btnManualCheck fill the constructor's first and second Button
                            // parameters.
                            return new FragmentTicketScannerBinding((ConstraintLayout) view, button, button2, guideline, surfaceView, textView);
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here, because each check nests inside the one before
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
