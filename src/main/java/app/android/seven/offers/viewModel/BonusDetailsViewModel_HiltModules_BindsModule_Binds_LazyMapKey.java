/*
 * Holds the view model's qualified class name as a string key, plus a field of that type.
 */
package app.android.seven.offers.viewModel;

public final class BonusDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BonusDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.offers.viewModel.BonusDetailsViewModel";
}
