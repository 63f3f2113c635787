/*
 * Holds the class-name string used as ArticleDetailsViewModel's lazy map key for the KeyModule
 * entry.
 */
package app.android.seven.promotions.view.viewModel;

public final class ArticleDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ArticleDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel";

}
