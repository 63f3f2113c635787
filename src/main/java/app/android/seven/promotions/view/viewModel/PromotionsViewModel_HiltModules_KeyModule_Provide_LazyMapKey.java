/*
 * Keeps PromotionsViewModel's fully qualified name as the lazy map key for the KeyModule entry.
 */
package app.android.seven.promotions.view.viewModel;

public final class PromotionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PromotionsViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.promotions.view.viewModel.PromotionsViewModel";

}
