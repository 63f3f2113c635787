/*
 * Holds the same class name as the lazy key for KeyModule's entry.
 */
package app.android.seven.ui.main;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ui.main.MainViewModel";
}
