/*
 * Holds the class name string keying AccountLimitsViewModel's entry in the Boolean map.
 */
package app.android.seven.usermodule.viewmodel;

public final class AccountLimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountLimitsViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.usermodule.viewmodel.AccountLimitsViewModel";
}
