/*
 * Holds KenoTicketViewModel's fully qualified name as text for the BindsModule map key.
 */
package app.android.seven.ticket.ui.kenoTicket;

public final class KenoTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.ticket.ui.kenoTicket.KenoTicketViewModel";

  static KenoTicketViewModel keepFieldType;
}
