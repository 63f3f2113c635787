/*
 * Binds the fragment_moncash_withdrawal layout to typed fields: a ConstraintLayout root and nine
 * child views. Callers use inflate, with or without a parent, which always finishes by calling
 * bind, or call bind on a view tree they already have. bind looks up the ids one after another in
 * the order the fields are declared. Once every lookup succeeds, it builds the binding through the
 * private constructor. On the first failed lookup it throws a NullPointerException naming that
 * view, so a binding is never built with some views missing.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class FragmentMoncashWithdrawalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnMoncashDeposit;

    @NonNull
    public final ConstraintLayout clMoncashBtnHolder;

    @NonNull
    public final FrameLayout flMoncashLoaderHolder;

    @NonNull
    public final Guideline glMoncashPay;

    @NonNull
    public final LinearLayout llMoncashHolder;

    @NonNull
    public final ProgressBar pbMoncashLoading;

    @NonNull
    public final TextInputLayout tilMoncashAmount;

    @NonNull
    public final TextInputLayout tilMoncashMobileNumber;

    @NonNull
    public final TextView tvMoncashWithdrawalInfoMsg;

    /**
     * Private, so bind is the only way to get an instance; bind calls this only after all nine
     * lookups have succeeded.
     */
    private FragmentMoncashWithdrawalBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnMoncashDeposit, @NonNull ConstraintLayout clMoncashBtnHolder,
            @NonNull FrameLayout flMoncashLoaderHolder, @NonNull Guideline glMoncashPay,
            @NonNull LinearLayout llMoncashHolder, @NonNull ProgressBar pbMoncashLoading,
            @NonNull TextInputLayout tilMoncashAmount, @NonNull TextInputLayout tilMoncashMobileNumber,
            @NonNull TextView tvMoncashWithdrawalInfoMsg) {
        this.rootView = rootView;
        this.btnMoncashDeposit = btnMoncashDeposit;
        this.clMoncashBtnHolder = clMoncashBtnHolder;
        this.flMoncashLoaderHolder = flMoncashLoaderHolder;
        this.glMoncashPay = glMoncashPay;
        this.llMoncashHolder = llMoncashHolder;
        this.pbMoncashLoading = pbMoncashLoading;
        this.tilMoncashAmount = tilMoncashAmount;
        this.tilMoncashMobileNumber = tilMoncashMobileNumber;
        this.tvMoncashWithdrawalInfoMsg = tvMoncashWithdrawalInfoMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoncashWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so it carries no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoncashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the new root rather than
        // parent; bind needs that root. Passing parent still gives the root layout params that
        // match it.
        View root = inflater.inflate(R.layout.fragment_moncash_withdrawal, parent, false);
        // With the flag set, parent must be non-null, or the addView call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoncashWithdrawalBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // The block ends only through the return or a break, so any path that reaches the name
        // lookup after the block has id set to a view that was not found. For example, if the
        // first eight views exist but tvMoncashWithdrawalInfoMsg does not, id is
        // R.id.tvMoncashWithdrawalInfoMsg when the error is built. If instead btnMoncashDeposit is
        // absent, none of the other eight are looked up at all.
        missingId: {
            id = R.id.btnMoncashDeposit;
            Button btnMoncashDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnMoncashDeposit == null) {
                break missingId;
            }

            id = R.id.clMoncashBtnHolder;
            ConstraintLayout clMoncashBtnHolder = ViewBindings.findChildViewById(rootView, id);
            if (clMoncashBtnHolder == null) {
                break missingId;
            }

            id = R.id.flMoncashLoaderHolder;
            FrameLayout flMoncashLoaderHolder = ViewBindings.findChildViewById(rootView, id);
            if (flMoncashLoaderHolder == null) {
                break missingId;
            }

            id = R.id.glMoncashPay;
            Guideline glMoncashPay = ViewBindings.findChildViewById(rootView, id);
            if (glMoncashPay == null) {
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

            id = R.id.tilMoncashMobileNumber;
            TextInputLayout tilMoncashMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilMoncashMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvMoncashWithdrawalInfoMsg;
            TextView tvMoncashWithdrawalInfoMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMoncashWithdrawalInfoMsg == null) {
                break missingId;
            }

            // The cast is only checked here, after the children are found, so a root of another
            // type fails with ClassCastException rather than the missing-view error.
            return new FragmentMoncashWithdrawalBinding((ConstraintLayout) rootView,
                    btnMoncashDeposit, clMoncashBtnHolder, flMoncashLoaderHolder, glMoncashPay,
                    llMoncashHolder, pbMoncashLoading, tilMoncashAmount, tilMoncashMobileNumber,
                    tvMoncashWithdrawalInfoMsg);
        }
        // The id becomes its resource name, so the message names the view in the layout rather
        // than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
