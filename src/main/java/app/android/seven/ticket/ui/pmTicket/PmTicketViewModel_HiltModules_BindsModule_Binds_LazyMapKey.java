/*
 * Holds PmTicketViewModel's class name, used as the lazy key for the BindsModule map entry.
 */
package app.android.seven.ticket.ui.pmTicket;

public final class PmTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PmTicketViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.pmTicket.PmTicketViewModel";
}
