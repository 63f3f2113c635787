/*
 * Holds RouletteTicketViewModel's class name, which serves as the lazy key string for the
 * BindsModule map entry.
 */
package app.android.seven.ticket.ui.rouletteTicket;

public final class RouletteTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RouletteTicketViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.rouletteTicket.RouletteTicketViewModel";
}
