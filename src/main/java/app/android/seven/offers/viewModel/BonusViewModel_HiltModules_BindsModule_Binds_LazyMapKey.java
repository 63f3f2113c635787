/*
 * Stores the BonusViewModel qualified class name as a string, with a field of that type.
 */
package app.android.seven.offers.viewModel;

public final class BonusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BonusViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.offers.viewModel.BonusViewModel";
}
