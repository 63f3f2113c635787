/*
 * Binds the city suggestion list layout, whose root is itself the RecyclerView. bind() does no ID
 * lookup: it checks for null, then stores the same view as both rootView and citySuggestionsList.
 * inflate() feeds a freshly inflated root into bind().
 */
package app.android.seven.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.android.seven.registration.R;

public final class CitySuggestionListBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView citySuggestionsList;

    private CitySuggestionListBinding(RecyclerView rootView, RecyclerView citySuggestionsList) {
        this.rootView = rootView;
        this.citySuggestionsList = citySuggestionsList;
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static CitySuggestionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static CitySuggestionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.city_suggestion_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static CitySuggestionListBinding bind(View rootView) {
        // An explicit check is needed because no lookup runs that would fail first on a null root;
        // the message is only the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not a RecyclerView throws ClassCastException here.
            RecyclerView citySuggestionsList = (RecyclerView)rootView;
            return new CitySuggestionListBinding((RecyclerView)rootView, citySuggestionsList);
        }
    }
}
