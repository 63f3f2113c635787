/*
 * Binds the checkbox-with-link layout to its check box, link text and context text under a
 * ConstraintLayout root. inflate() inflates the layout detached, attaches it on request, and calls
 * bind(). bind() finds check_box, link and tv_check_box_context in that order and throws, naming
 * the first one missing.
 */
package app.android.seven.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.registration.R;

public final class CustomCheckBoxWithButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CheckBox checkBox;
    public final TextView link;
    public final TextView tvCheckBoxContext;

    private CustomCheckBoxWithButtonBinding(ConstraintLayout rootView, CheckBox checkBox, TextView link, TextView tvCheckBoxContext) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.link = link;
        this.tvCheckBoxContext = tvCheckBoxContext;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CustomCheckBoxWithButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static CustomCheckBoxWithButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with attaching left to addView below, so a null parent fails only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_check_box_with_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static CustomCheckBoxWithButtonBinding bind(View rootView) {
        // id follows the lookup order. For example, if check_box is found but link is not, the
        // message names link.
        int id = R.id.check_box;
        CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.link;
            TextView link = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (link != null) {
                id = R.id.tv_check_box_context;
                TextView tvCheckBoxContext = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvCheckBoxContext != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new CustomCheckBoxWithButtonBinding((ConstraintLayout)rootView, checkBox, link, tvCheckBoxContext);
                }
            }
        }

        // Reached only when one of the three lookups returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
