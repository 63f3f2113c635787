/*
 * Holds the class-name key for BindsModule's map entry, which must equal LuckyXViewModel's full
 * name.
 */
package app.android.seven.ticket.ui.luckyXTicket;

public final class LuckyXViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.ticket.ui.luckyXTicket.LuckyXViewModel";

  static LuckyXViewModel keepFieldType;
}
