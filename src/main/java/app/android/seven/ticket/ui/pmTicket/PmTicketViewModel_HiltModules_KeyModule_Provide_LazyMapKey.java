/*
 * Holds PmTicketViewModel's class name as the key string for KeyModule's Boolean map entry.
 */
package app.android.seven.ticket.ui.pmTicket;

public final class PmTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PmTicketViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.pmTicket.PmTicketViewModel";
}
