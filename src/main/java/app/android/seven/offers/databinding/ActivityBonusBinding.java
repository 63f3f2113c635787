/*
 * Binds the activity_bonus layout to typed fields: inflate turns the layout resource into a view
 * tree, and bind looks up each child the screen needs by its id. bind checks the nine required
 * children one at a time in a fixed order. The first one missing ends the lookup with a
 * NullPointerException naming that id. The root must be a ConstraintLayout, since bind casts it
 * and getRoot returns it as one, and the public final fields are never null once construction
 * succeeds.
 */
package app.android.seven.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.offers.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBonusBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatButton btnApply;
    public final ProgressBar pbLoading;
    public final FrameLayout progressBarHolder;
    public final RecyclerView rvSelectedBonuses;
    /**
     * Private and exposed only through getRoot, which fulfils the ViewBinding contract.
     */
    private final ConstraintLayout rootView;
    public final TextInputEditText tietActivationCode;
    public final TextInputLayout tilActivationCode;
    public final Toolbar toolbar;
    public final TextView tvEmptyView;

    /**
     * Private, so every instance comes from bind, which has already checked that no argument is
     * null.
     */
    private ActivityBonusBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, AppCompatButton btnApply, ProgressBar pbLoading, FrameLayout progressBarHolder, RecyclerView rvSelectedBonuses, TextInputEditText tietActivationCode, TextInputLayout tilActivationCode, Toolbar toolbar, TextView tvEmptyView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnApply = btnApply;
        this.pbLoading = pbLoading;
        this.progressBarHolder = progressBarHolder;
        this.rvSelectedBonuses = rvSelectedBonuses;
        this.tietActivationCode = tietActivationCode;
        this.tilActivationCode = tilActivationCode;
        this.toolbar = toolbar;
        this.tvEmptyView = tvEmptyView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's layout parameters from the XML are not resolved
     * against any container.
     */
    public static ActivityBonusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBonusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false even when attaching is requested, then
        // added by hand. This way the returned binding always wraps the layout's own root rather
        // than the parent. When attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.activity_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBonusBinding bind(View rootView) {
        // id is set before each lookup, so when a lookup fails it still holds the id of the
        // missing view. For example, if btn_apply is absent, id equals R.id.btn_apply when control
        // falls through to the error path, and the later seven lookups never run.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.btn_apply;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (appCompatButton != null) {
                id = R.id.pb_loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.progress_bar_holder;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout != null) {
                        id = R.id.rv_selectedBonuses;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.tiet_activation_code;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                            if (textInputEditText != null) {
                                id = R.id.til_activation_code;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                if (textInputLayout != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.tv_empty_view;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView != null) {
                                            // Reached only when all nine lookups found a view. The
                                            // cast to ConstraintLayout throws ClassCastException
                                            // if the layout's top element is another type.
                                            return new ActivityBonusBinding((ConstraintLayout) rootView, appBarLayout, appCompatButton, progressBar, frameLayout, recyclerView, textInputEditText, textInputLayout, toolbar, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
