/*
 * Holds RouletteTicketViewModel's class name as the key string for KeyModule's Boolean map entry.
 */
package app.android.seven.ticket.ui.rouletteTicket;

public final class RouletteTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RouletteTicketViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.rouletteTicket.RouletteTicketViewModel";
}
