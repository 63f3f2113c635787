/*
 * Holds the fully qualified LiveTicketViewModel class name used as the string key for the
 * KeyModule map entry.
 */
package app.android.seven.ticket.ui.liveTicket;

public final class LiveTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LiveTicketViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel";
}
