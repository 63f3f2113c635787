/*
 * Holds the BonusViewModel qualified class name as a string, beside a field of that type.
 */
package app.android.seven.offers.viewModel;

public final class BonusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BonusViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.offers.viewModel.BonusViewModel";
}
