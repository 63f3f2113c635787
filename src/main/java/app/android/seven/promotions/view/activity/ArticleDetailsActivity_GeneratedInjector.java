/*
 * Declares the single method a component uses to inject an ArticleDetailsActivity's fields.
 */
package app.android.seven.promotions.view.activity;

public interface ArticleDetailsActivity_GeneratedInjector {
  void injectArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity);
}
