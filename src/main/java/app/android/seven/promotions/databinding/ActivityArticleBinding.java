/*
 * Binds the views of the article screen layout to typed fields, so callers reach them without
 * their own findViewById calls. inflate builds the layout, optionally attaches it to a parent,
 * then passes the root to bind. bind looks up ten required children by id. It either returns a
 * binding that holds them with the root, or throws a NullPointerException naming the first one it
 * could not find. All fields are final and set once in the private constructor, so a binding keeps
 * referring to the same views for its whole life.
 */
package app.android.seven.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.promotions.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityArticleBinding implements ViewBinding {
  /**
   * This is the layout root, returned by getRoot. It is typed as RelativeLayout, so bind's cast
   * requires the inflated root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clArticleSummary;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView ivFeatured;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout progressBarHolder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final WebView wvContent;

  private ActivityArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clArticleSummary,
      @NonNull ComposeView composeView, @NonNull ImageView ivFeatured,
      @NonNull ProgressBar pbLoading, @NonNull FrameLayout progressBarHolder,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvSummary,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clArticleSummary = clArticleSummary;
    this.composeView = composeView;
    this.ivFeatured = ivFeatured;
    this.pbLoading = pbLoading;
    this.progressBarHolder = progressBarHolder;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvSummary = tvSummary;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root tag have nothing to build layout
   * params from, so they are not applied.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, so bind
    // receives the right view. A non-null parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so on any break id names the first view that was
    // not found, and later views are never looked up. Example: if tv_summary is absent, id holds
    // R.id.tv_summary and the exception cites that name.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants but not the root view itself.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_article_summary;
      ConstraintLayout clArticleSummary = ViewBindings.findChildViewById(rootView, id);
      if (clArticleSummary == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.iv_featured;
      ImageView ivFeatured = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatured == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progressBarHolder;
      FrameLayout progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityArticleBinding((RelativeLayout) rootView, appBarLayout, clArticleSummary,
          composeView, ivFeatured, pbLoading, progressBarHolder, scrollView, toolbar, tvSummary,
          wvContent);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
