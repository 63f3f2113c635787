/*
 * Holds MainViewModel's qualified class name as the lazy key for BindsModule's binding.
 */
package app.android.seven.ui.main;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ui.main.MainViewModel";
}
