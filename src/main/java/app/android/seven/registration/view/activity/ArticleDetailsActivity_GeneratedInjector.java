/*
 * Single entry point a component implements to inject an ArticleDetailsActivity.
 */
package app.android.seven.registration.view.activity;

public interface ArticleDetailsActivity_GeneratedInjector {
  void injectArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity);
}
