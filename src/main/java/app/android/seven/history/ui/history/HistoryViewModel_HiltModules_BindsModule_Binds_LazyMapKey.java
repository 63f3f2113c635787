/*
 * Names HistoryViewModel as a string key for BindsModule's lazy map entry.
 */
package app.android.seven.history.ui.history;

public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.history.ui.history.HistoryViewModel";
}
