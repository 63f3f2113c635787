/*
 * Binds the offer dialog layout. inflate builds the view tree, and bind checks that the
 * offer_template_rv RecyclerView exists before exposing it together with the FrameLayout root.
 */
package app.android.seven.livemainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.livemainpage.R;

public final class DialogFragmentOfferBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView offerTemplateRv;

    private DialogFragmentOfferBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView offerTemplateRv) {
        this.rootView = rootView;
        this.offerTemplateRv = offerTemplateRv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout parameters. Attaching
        // happens separately below, and bind then runs on the same root.
        View root = inflater.inflate(R.layout.dialog_fragment_offer, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentOfferBinding bind(@NonNull View rootView) {
        int id = R.id.offer_template_rv;
        // Searches the root's descendants for the id. A null result means the layout lacks the
        // list.
        RecyclerView offerTemplateRv = ViewBindings.findChildViewById(rootView, id);
        if (offerTemplateRv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // Fails at once with the resource name, which ends in offer_template_rv, rather than
            // returning a binding with a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new DialogFragmentOfferBinding((FrameLayout) rootView, offerTemplateRv);
    }
}
