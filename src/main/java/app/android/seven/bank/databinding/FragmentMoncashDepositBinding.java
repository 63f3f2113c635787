/*
 * Gives typed access to the seven named child views of the fragment_moncash_deposit layout plus
 * its ConstraintLayout root. A binding comes from one of the inflate overloads, which both pass
 * the new tree to bind, or from calling bind on an existing tree. bind checks each id in turn and
 * stops at the first view it cannot find, raising a NullPointerException that names it. The
 * constructor is private, so every binding has passed those checks.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMoncashDepositBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnMoncashDeposit;

    @NonNull
    public final ConstraintLayout clWebBtnHolder;

    @NonNull
    public final Guideline glMoncash;

    @NonNull
    public final LinearLayout llMoncashHolder;

    @NonNull
    public final ProgressBar pbMoncashLoading;

    @NonNull
    public final TextInputLayout tilMoncashAmount;

    @NonNull
    public final TextView tvMoncashDepoInfoMsg;

    /**
     * Runs only once bind has found all seven children, so no field is ever null.
     */
    private FragmentMoncashDepositBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnMoncashDeposit, @NonNull ConstraintLayout clWebBtnHolder,
            @NonNull Guideline glMoncash, @NonNull LinearLayout llMoncashHolder,
            @NonNull ProgressBar pbMoncashLoading, @NonNull TextInputLayout tilMoncashAmount,
            @NonNull TextView tvMoncashDepoInfoMsg) {
        this.rootView = rootView;
        this.btnMoncashDeposit = btnMoncashDeposit;
        this.clWebBtnHolder = clWebBtnHolder;
        this.glMoncash = glMoncash;
        this.llMoncashHolder = llMoncashHolder;
        this.pbMoncashLoading = pbMoncashLoading;
        this.tilMoncashAmount = tilMoncashAmount;
        this.tvMoncashDepoInfoMsg = tvMoncashDepoInfoMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoncashDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is built without container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoncashDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root itself rather than
        // parent; attaching, if asked for, is done below.
        View root = inflater.inflate(R.layout.fragment_moncash_deposit, parent, false);
        // When attachToParent is true, parent must not be null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoncashDepositBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // On success the return inside the block is taken, and the throw after it runs only after
        // a break. If, say, llMoncashHolder is missing, id stays R.id.llMoncashHolder and
        // pbMoncashLoading, tilMoncashAmount and tvMoncashDepoInfoMsg are not looked up.
        missingId: {
            id = R.id.btnMoncashDeposit;
            Button btnMoncashDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnMoncashDeposit == null) {
                break missingId;
            }

            id = R.id.clWebBtnHolder;
            ConstraintLayout clWebBtnHolder = ViewBindings.findChildViewById(rootView, id);
            if (clWebBtnHolder == null) {
                break missingId;
            }

            id = R.id.glMoncash;
            Guideline glMoncash = ViewBindings.findChildViewById(rootView, id);
            if (glMoncash == null) {
                break missingId;
            }

            id = R.id.llMoncashHolder;
            LinearLayout llMoncashHolder = ViewBindings.findChildViewById(rootView, id);
            if (llMoncashHolder == null) {
                break missingId;
            }

            id = R.id.pbMoncashLoading;
            ProgressBar pbMoncashLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbMoncashLoading == null) {
                break missingId;
            }

            id = R.id.tilMoncashAmount;
            TextInputLayout tilMoncashAmount = ViewBindings.findChildViewById(rootView, id);
            if (tilMoncashAmount == null) {
                break missingId;
            }

            id = R.id.tvMoncashDepoInfoMsg;
            TextView tvMoncashDepoInfoMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMoncashDepoInfoMsg == null) {
                break missingId;
            }

            // Fails with ClassCastException if the given root is some other kind of view.
            return new FragmentMoncashDepositBinding((ConstraintLayout) rootView, btnMoncashDeposit,
                    clWebBtnHolder, glMoncash, llMoncashHolder, pbMoncashLoading, tilMoncashAmount,
                    tvMoncashDepoInfoMsg);
        }
        // getResourceName turns the id into a readable name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
