/*
 * Names HistoryViewModel as a string key for KeyModule's lazy boolean entry.
 */
package app.android.seven.history.ui.history;

public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.history.ui.history.HistoryViewModel";
}
