/*
 * Ties the registration screen layout to fifteen typed child views under a RelativeLayout root.
 * inflate() inflates the layout detached, adds it to the parent when asked, and passes the root to
 * bind(). bind() looks up each child by ID in a fixed order and reports only the first one absent.
 * A binding is constructed only after every lookup succeeds, so callers may use any public field
 * without a null check. If a view is added to or removed from the layout, the field list, the
 * constructor and the lookup chain in bind() must all change together.
 */
package app.android.seven.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.registration.R;

public final class ActivityRegistrationBinding implements ViewBinding {
    /**
     * Private and reached through getRoot(), whose return type is narrowed to RelativeLayout so
     * callers need no cast.
     */
    private final RelativeLayout rootView;
    public final AppCompatButton btnConfirm;
    public final AppCompatButton btnRegister;
    /**
     * A ComposeView, so this part of the screen hosts Compose content inside the classic view
     * hierarchy.
     */
    public final ComposeView cvCompanyInfo;
    public final ScrollView fieldHolderScrollView;
    public final ImageView imgBack;
    public final LinearLayout llFieldsHolder;
    public final LinearLayout llSuccessContainer;
    /**
     * Two separate progress bars are bound, progressRegister and registration_progressbar. They
     * have distinct IDs and are different views.
     */
    public final ProgressBar progressRegister;
    public final ProgressBar registrationProgressbar;
    /**
     * Found through a child lookup, which does not match the root, so this is a RelativeLayout
     * nested inside the root and not the root itself.
     */
    public final RelativeLayout rlRegistrationContainer;
    public final TextView tvEmailConfirmationMessage;
    public final TextView tvLogin;
    public final TextView tvRegisterTitle;
    public final TextView tvSuccessMessage;
    public final TextView tvVerificationIcon;

    /**
     * Private; only bind() calls it, after every lookup has returned non-null.
     */
    private ActivityRegistrationBinding(RelativeLayout rootView, AppCompatButton btnConfirm, AppCompatButton btnRegister, ComposeView cvCompanyInfo, ScrollView fieldHolderScrollView, ImageView imgBack, LinearLayout llFieldsHolder, LinearLayout llSuccessContainer, ProgressBar progressRegister, ProgressBar registrationProgressbar, RelativeLayout rlRegistrationContainer, TextView tvEmailConfirmationMessage, TextView tvLogin, TextView tvRegisterTitle, TextView tvSuccessMessage, TextView tvVerificationIcon) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnRegister = btnRegister;
        this.cvCompanyInfo = cvCompanyInfo;
        this.fieldHolderScrollView = fieldHolderScrollView;
        this.imgBack = imgBack;
        this.llFieldsHolder = llFieldsHolder;
        this.llSuccessContainer = llSuccessContainer;
        this.progressRegister = progressRegister;
        this.registrationProgressbar = registrationProgressbar;
        this.rlRegistrationContainer = rlRegistrationContainer;
        this.tvEmailConfirmationMessage = tvEmailConfirmationMessage;
        this.tvLogin = tvLogin;
        this.tvRegisterTitle = tvRegisterTitle;
        this.tvSuccessMessage = tvSuccessMessage;
        this.tvVerificationIcon = tvVerificationIcon;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRegistrationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the returned root to a
        // window or parent.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the inflater returns the layout's own root and
        // not the parent. Attaching is done below by addView.
        View root = inflater.inflate(R.layout.activity_registration, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityRegistrationBinding bind(View rootView) {
        // id tracks the current lookup. For example, if btnConfirm and btn_register are found but
        // cvCompanyInfo is not, id still equals R.id.cvCompanyInfo when control falls through to
        // the throw.
        int id = R.id.btnConfirm;
        // ViewBindings.findChildViewById searches the root's descendants but not the root. The
        // cast assumes the layout declares this ID with a matching view type; otherwise it throws
        // ClassCastException.
        AppCompatButton btnConfirm = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm != null) {
            id = R.id.btn_register;
            AppCompatButton btnRegister = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
            if (btnRegister != null) {
                id = R.id.cvCompanyInfo;
                ComposeView cvCompanyInfo = (ComposeView)ViewBindings.findChildViewById(rootView, id);
                if (cvCompanyInfo != null) {
                    id = R.id.fieldHolderScrollView;
                    ScrollView fieldHolderScrollView = (ScrollView)ViewBindings.findChildViewById(rootView, id);
                    if (fieldHolderScrollView != null) {
                        id = R.id.img_back;
                        ImageView imgBack = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (imgBack != null) {
                            id = R.id.ll_fields_holder;
                            LinearLayout llFieldsHolder = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                            if (llFieldsHolder != null) {
                                id = R.id.llSuccessContainer;
                                LinearLayout llSuccessContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                if (llSuccessContainer != null) {
                                    id = R.id.progressRegister;
                                    ProgressBar progressRegister = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                                    if (progressRegister != null) {
                                        id = R.id.registration_progressbar;
                                        ProgressBar registrationProgressbar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                                        if (registrationProgressbar != null) {
                                            id = R.id.rlRegistrationContainer;
                                            RelativeLayout rlRegistrationContainer = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                            if (rlRegistrationContainer != null) {
                                                id = R.id.tvEmailConfirmationMessage;
                                                TextView tvEmailConfirmationMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (tvEmailConfirmationMessage != null) {
                                                    id = R.id.tvLogin;
                                                    TextView tvLogin = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (tvLogin != null) {
                                                        id = R.id.tvRegisterTitle;
                                                        TextView tvRegisterTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (tvRegisterTitle != null) {
                                                            id = R.id.tvSuccessMessage;
                                                            TextView tvSuccessMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (tvSuccessMessage != null) {
                                                                id = R.id.tvVerificationIcon;
                                                                TextView tvVerificationIcon = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if (tvVerificationIcon != null) {
                                                                    // The root cast throws ClassCastException if bind()
                                                                    // is given a root of another type, even when all
                                                                    // fifteen IDs were found beneath it.
                                                                    return new ActivityRegistrationBinding((RelativeLayout)rootView, btnConfirm, btnRegister, cvCompanyInfo, fieldHolderScrollView, imgBack, llFieldsHolder, llSuccessContainer, progressRegister, registrationProgressbar, rlRegistrationContainer, tvEmailConfirmationMessage, tvLogin, tvRegisterTitle, tvSuccessMessage, tvVerificationIcon);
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

        // getResourceName turns the integer ID back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying that name; no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
