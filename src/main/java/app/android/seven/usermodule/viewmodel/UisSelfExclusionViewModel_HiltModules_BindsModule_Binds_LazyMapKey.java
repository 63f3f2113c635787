/*
 * Holds the view model's fully qualified class name as a string key, next to a field typed with
 * that class.
 */
package app.android.seven.usermodule.viewmodel;

public final class UisSelfExclusionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UisSelfExclusionViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel";
}
