/*
 * Holds the class-name string that serves as ArticleDetailsViewModel's lazy map key for the binds
 * entry.
 */
package app.android.seven.promotions.view.viewModel;

public final class ArticleDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ArticleDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel";

}
