/*
 * Binds the activity_login layout to typed fields. inflate creates the view tree and passes it to
 * bind, which looks up sixteen child views by ID, checks that each one is present, and builds the
 * binding from them and the ConstraintLayout root. The binding only holds references and reads or
 * sets nothing on the views. A missing ID ends binding with a NullPointerException naming that ID,
 * so a layout edit that drops or renames a view fails at bind time rather than later, at first
 * use.
 */
package app.android.seven.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.login.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from inflate or bind, since the constructor is private, so every field is
 * non-null once the binding is built.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final AppCompatButton btnLogin;
    public final AppCompatCheckBox cbRememberUser;
    public final TextInputEditText edtEmail;
    public final TextInputEditText edtPassword;
    public final ImageView imgBack;
    public final ImageView ivRememberMeHelper;
    public final ProgressBar progress;
    /**
     * Kept private and exposed through getRoot, which returns the narrower ConstraintLayout type
     * as a covariant override of the ViewBinding method.
     */
    private final ConstraintLayout rootView;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPassword;
    public final TextView tvCompanyInfo;
    public final TextView tvCompanyName;
    public final TextView tvCompanySelection;
    public final TextView tvForgotPassword;
    public final TextView tvRegister;
    public final TextView tvRegistrationInfo;
    /**
     * Typed as plain View because bind does not cast it, so a view of any type with this ID is
     * accepted.
     */
    public final View view;

    /**
     * Arguments come in the same order bind passes them: the root first, then the sixteen children
     * in alphabetical order of their field names. Swapping two arguments of the same type would
     * still compile but would bind the wrong views.
     */
    private ActivityLoginBinding(ConstraintLayout rootView, AppCompatButton btnLogin, AppCompatCheckBox cbRememberUser, TextInputEditText edtEmail, TextInputEditText edtPassword, ImageView imgBack, ImageView ivRememberMeHelper, ProgressBar progress, TextInputLayout tilEmail, TextInputLayout tilPassword, TextView tvCompanyInfo, TextView tvCompanyName, TextView tvCompanySelection, TextView tvForgotPassword, TextView tvRegister, TextView tvRegistrationInfo, View view) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.cbRememberUser = cbRememberUser;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.imgBack = imgBack;
        this.ivRememberMeHelper = ivRememberMeHelper;
        this.progress = progress;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tvCompanyInfo = tvCompanyInfo;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanySelection = tvCompanySelection;
        this.tvForgotPassword = tvForgotPassword;
        this.tvRegister = tvRegister;
        this.tvRegistrationInfo = tvRegistrationInfo;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the tree is neither attached nor given layout parameters
     * from a parent.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false, so inflate returns the layout's own root rather
     * than the parent, which bind needs. Attaching is then done by addView, which throws if
     * attachToParent is true and parent is null.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous non-null check, so the first missing view skips
     * all the rest and leaves its ID in id. For example, if the layout lacks tvRegister, the
     * checks pass through tvForgotPassword, id becomes R.id.tvRegister, that lookup returns null,
     * control drops out of every if, and the exception reports the resource name for tvRegister.
     */
    public static ActivityLoginBinding bind(View rootView) {
        // Reassigned before each lookup so that, on failure, it names the view being searched for
        // and not an earlier one.
        int id = R.id.btnLogin;
        // The cast runs before the null check, so a view with the right ID but an incompatible
        // class throws ClassCastException rather than the missing-view error.
        AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (btnLogin != null) {
            id = R.id.cbRememberUser;
            AppCompatCheckBox cbRememberUser = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbRememberUser != null) {
                id = R.id.edtEmail;
                TextInputEditText edtEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (edtEmail != null) {
                    id = R.id.edtPassword;
                    TextInputEditText edtPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (edtPassword != null) {
                        id = R.id.imgBack;
                        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgBack != null) {
                            id = R.id.ivRememberMeHelper;
                            ImageView ivRememberMeHelper = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivRememberMeHelper != null) {
                                id = R.id.progress;
                                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                if (progress != null) {
                                    id = R.id.tilEmail;
                                    TextInputLayout tilEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (tilEmail != null) {
                                        id = R.id.tilPassword;
                                        TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (tilPassword != null) {
                                            id = R.id.tvCompanyInfo;
                                            TextView tvCompanyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvCompanyInfo != null) {
                                                id = R.id.tvCompanyName;
                                                TextView tvCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvCompanyName != null) {
                                                    id = R.id.tvCompanySelection;
                                                    TextView tvCompanySelection = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCompanySelection != null) {
                                                        id = R.id.tvForgotPassword;
                                                        TextView tvForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvForgotPassword != null) {
                                                            id = R.id.tvRegister;
                                                            TextView tvRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvRegister != null) {
                                                                id = R.id.tvRegistrationInfo;
                                                                TextView tvRegistrationInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvRegistrationInfo != null) {
                                                                    id = R.id.view;
                                                                    View view = ViewBindings.findChildViewById(rootView, id);
                                                                    if (view != null) {
                                                                        // Reached only when all sixteen lookups succeed; the
                                                                        // root cast throws ClassCastException if the
                                                                        // layout's top view is not a ConstraintLayout.
                                                                        return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbRememberUser, edtEmail, edtPassword, imgBack, ivRememberMeHelper, progress, tilEmail, tilPassword, tvCompanyInfo, tvCompanyName, tvCompanySelection, tvForgotPassword, tvRegister, tvRegistrationInfo, view);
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
        // id holds the first view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name, in the
        // package:type/entry form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
