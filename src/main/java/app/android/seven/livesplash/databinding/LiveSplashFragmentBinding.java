/*
 * Wraps the inflated live_splash_fragment layout, whose root must be a FrameLayout and which
 * exposes no child views, so the binding holds only that root.
 */
package app.android.seven.livesplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.android.seven.livesplash.R;

public final class LiveSplashFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;

    private LiveSplashFragmentBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LiveSplashFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached, so the returned root is the layout's own view. It
     * is then added by hand, which needs a non-null parent when attachToParent is true, or addView
     * throws.
     */
    public static LiveSplashFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_splash_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveSplashFragmentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LiveSplashFragmentBinding((FrameLayout) rootView);
    }
}
