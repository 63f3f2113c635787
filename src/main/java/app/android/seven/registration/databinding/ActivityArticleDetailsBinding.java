/*
 * Ties the article details layout to typed fields. inflate() inflates the layout detached, adds it
 * to the parent if asked, and passes the root to bind(). bind() looks up the app bar, progress
 * bar, toolbar and web view by ID and stops at the first one missing. The root itself serves as
 * both rootView and termsWebHolder.
 */
package app.android.seven.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.registration.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityArticleDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ProgressBar progressBar;
    public final ConstraintLayout termsWebHolder;
    public final Toolbar toolbar;
    public final WebView webView;

    private ActivityArticleDetailsBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ProgressBar progressBar, ConstraintLayout termsWebHolder, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.progressBar = progressBar;
        this.termsWebHolder = termsWebHolder;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityArticleDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters have no parent to resolve against.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityArticleDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; when attaching is requested, addView does it, which throws if
        // parent is null.
        View root = inflater.inflate(R.layout.activity_article_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityArticleDetailsBinding bind(View rootView) {
        // id is set before each lookup, so on a failed lookup it still holds the missing view's ID
        // when control reaches the throw below.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // There is no lookup here; termsWebHolder is the root itself, so a root that is
                // not a ConstraintLayout throws ClassCastException.
                ConstraintLayout termsWebHolder = (ConstraintLayout)rootView;
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.webView;
                    WebView webView = (WebView)ViewBindings.findChildViewById(rootView, id);
                    if (webView != null) {
                        // The root is passed twice, as rootView and as termsWebHolder, so both
                        // fields point to the same view.
                        return new ActivityArticleDetailsBinding(termsWebHolder, appBarLayout, progressBar, termsWebHolder, toolbar, webView);
                    }
                }
            }
        }

        // For example, if the app bar and progress bar were found but the toolbar was not, id
        // equals R.id.toolbar here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
