/*
 * Holds RaceTicketViewModel's class name, which serves as the lazy key for the BindsModule map
 * entry.
 */
package app.android.seven.ticket.ui.raceTicket;

public final class RaceTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RaceTicketViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.raceTicket.RaceTicketViewModel";
}
