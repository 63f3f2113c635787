/*
 * Holds the class name string that keys AccountLimitsViewModel's lazy map entry.
 */
package app.android.seven.usermodule.viewmodel;

public final class AccountLimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountLimitsViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.usermodule.viewmodel.AccountLimitsViewModel";
}
