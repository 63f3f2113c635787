/*
 * Keeps PromotionsViewModel's fully qualified name as the lazy map key for the binds entry.
 */
package app.android.seven.promotions.view.viewModel;

public final class PromotionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PromotionsViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.promotions.view.viewModel.PromotionsViewModel";

}
