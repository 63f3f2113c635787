/*
 * Holds RaceTicketViewModel's class name as the key string used for KeyModule's Boolean map entry.
 */
package app.android.seven.ticket.ui.raceTicket;

public final class RaceTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RaceTicketViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.raceTicket.RaceTicketViewModel";
}
