/*
 * Binds the custom edit-text layout, whose root is a TextInputLayout holding one
 * TextInputEditText. bind() looks up only the edit text by ID. The input layout is the root
 * itself, so rootView and registrationViewInputlayout are the same object.
 */
package app.android.seven.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.registration.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomEdittextBinding implements ViewBinding {
    private final TextInputLayout rootView;
    public final TextInputEditText registrationViewEdittext;
    /**
     * The same object as rootView, also exposed under its layout ID name.
     */
    public final TextInputLayout registrationViewInputlayout;

    private CustomEdittextBinding(TextInputLayout rootView, TextInputEditText registrationViewEdittext, TextInputLayout registrationViewInputlayout) {
        this.rootView = rootView;
        this.registrationViewEdittext = registrationViewEdittext;
        this.registrationViewInputlayout = registrationViewInputlayout;
    }

    @Override
    public TextInputLayout getRoot() {
        return this.rootView;
    }

    public static CustomEdittextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static CustomEdittextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; with attachToParent true, addView attaches the view and throws
        // if parent is null.
        View root = inflater.inflate(R.layout.custom_edittext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static CustomEdittextBinding bind(View rootView) {
        int id = R.id.registration_view_edittext;
        TextInputEditText registrationViewEdittext = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
        // Only one lookup can fail, so whenever this branch runs the error names
        // registration_view_edittext.
        if (registrationViewEdittext == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // There is no lookup here; a root that is not a TextInputLayout fails this cast with
            // ClassCastException.
            TextInputLayout registrationViewInputlayout = (TextInputLayout)rootView;
            return new CustomEdittextBinding((TextInputLayout)rootView, registrationViewEdittext, registrationViewInputlayout);
        }
    }
}
