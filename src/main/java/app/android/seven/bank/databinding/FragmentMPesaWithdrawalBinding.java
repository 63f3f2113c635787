/*
 * Holds typed references to the views of the fragment_m_pesa_withdrawal layout, so callers need
 * not look them up one by one. Both inflate overloads end in bind, and bind can also be called on
 * a tree already inflated from this layout. bind looks up nine child ids in a fixed order and,
 * only if all are found, passes them with the root to the private constructor. Otherwise nothing
 * is built and a NullPointerException names the first id that was not found. Every field is final
 * and set once, when the binding is made.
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

public final class FragmentMPesaWithdrawalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnMPesa;

    @NonNull
    public final ConstraintLayout clMPesaBtnHolder;

    @NonNull
    public final FrameLayout flMPesaLoaderHolder;

    @NonNull
    public final Guideline glMPesaPay;

    @NonNull
    public final LinearLayout llMPesaHolder;

    @NonNull
    public final ProgressBar pbMPesaLoading;

    @NonNull
    public final TextInputLayout tilMPesaAmount;

    @NonNull
    public final TextInputLayout tilMPesaPhoneNumber;

    @NonNull
    public final TextView tvMPesaInfoMsg;

    private FragmentMPesaWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMPesa,
            @NonNull ConstraintLayout clMPesaBtnHolder, @NonNull FrameLayout flMPesaLoaderHolder,
            @NonNull Guideline glMPesaPay, @NonNull LinearLayout llMPesaHolder,
            @NonNull ProgressBar pbMPesaLoading, @NonNull TextInputLayout tilMPesaAmount,
            @NonNull TextInputLayout tilMPesaPhoneNumber, @NonNull TextView tvMPesaInfoMsg) {
        this.rootView = rootView;
        this.btnMPesa = btnMPesa;
        this.clMPesaBtnHolder = clMPesaBtnHolder;
        this.flMPesaLoaderHolder = flMPesaLoaderHolder;
        this.glMPesaPay = glMPesaPay;
        this.llMPesaHolder = llMPesaHolder;
        this.pbMPesaLoading = pbMPesaLoading;
        this.tilMPesaAmount = tilMPesaAmount;
        this.tilMPesaPhoneNumber = tilMPesaPhoneNumber;
        this.tvMPesaInfoMsg = tvMPesaInfoMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMPesaWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container until something
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMPesaWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed to the inflater and the view is added by hand below, because
        // LayoutInflater.inflate returns the parent instead of the inflated view when asked to
        // attach. Passing parent still lets the inflater build layout params that suit it.
        View root = inflater.inflate(R.layout.fragment_m_pesa_withdrawal, parent, false);
        // A true flag needs a non-null parent; with the one-argument overload the flag is false,
        // so that path never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMPesaWithdrawalBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Each failed lookup jumps to the code after this block, and the return inside is reached
        // only when all nine views are found. For example, if btnMPesa is found but
        // clMPesaBtnHolder is not, id ends as R.id.clMPesaBtnHolder and the seven later ids are
        // never looked up.
        missingId: {
            id = R.id.btnMPesa;
            Button btnMPesa = ViewBindings.findChildViewById(rootView, id);
            if (btnMPesa == null) {
                break missingId;
            }

            id = R.id.clMPesaBtnHolder;
            ConstraintLayout clMPesaBtnHolder = ViewBindings.findChildViewById(rootView, id);
            if (clMPesaBtnHolder == null) {
                break missingId;
            }

            id = R.id.flMPesaLoaderHolder;
            FrameLayout flMPesaLoaderHolder = ViewBindings.findChildViewById(rootView, id);
            if (flMPesaLoaderHolder == null) {
                break missingId;
            }

            id = R.id.glMPesaPay;
            Guideline glMPesaPay = ViewBindings.findChildViewById(rootView, id);
            if (glMPesaPay == null) {
                break missingId;
            }

            id = R.id.llMPesaHolder;
            LinearLayout llMPesaHolder = ViewBindings.findChildViewById(rootView, id);
            if (llMPesaHolder == null) {
                break missingId;
            }

            id = R.id.pbMPesaLoading;
            ProgressBar pbMPesaLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbMPesaLoading == null) {
                break missingId;
            }

            id = R.id.tilMPesaAmount;
            TextInputLayout tilMPesaAmount = ViewBindings.findChildViewById(rootView, id);
            if (tilMPesaAmount == null) {
                break missingId;
            }

            id = R.id.tilMPesaPhoneNumber;
            TextInputLayout tilMPesaPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilMPesaPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvMPesaInfoMsg;
            TextView tvMPesaInfoMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMPesaInfoMsg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child was found.
            return new FragmentMPesaWithdrawalBinding((ConstraintLayout) rootView, btnMPesa,
                    clMPesaBtnHolder, flMPesaLoaderHolder, glMPesaPay, llMPesaHolder, pbMPesaLoading,
                    tilMPesaAmount, tilMPesaPhoneNumber, tvMPesaInfoMsg);
        }
        // Turns the numeric id into its resource name, so the message names the missing view as it
        // is written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
