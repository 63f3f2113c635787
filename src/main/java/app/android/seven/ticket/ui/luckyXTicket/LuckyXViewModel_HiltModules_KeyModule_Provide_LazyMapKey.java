/*
 * Holds the class-name key used by KeyModule's boolean entry, which must equal LuckyXViewModel's
 * full name.
 */
package app.android.seven.ticket.ui.luckyXTicket;

public final class LuckyXViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.ticket.ui.luckyXTicket.LuckyXViewModel";

  static LuckyXViewModel keepFieldType;
}
