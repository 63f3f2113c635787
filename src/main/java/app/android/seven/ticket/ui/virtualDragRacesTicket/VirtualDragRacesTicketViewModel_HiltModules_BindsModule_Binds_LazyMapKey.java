/*
 * Holds the view model's class name as a string that stands in for the class as the BindsModule
 * binding's lazy map key.
 */
package app.android.seven.ticket.ui.virtualDragRacesTicket;

public final class VirtualDragRacesTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VirtualDragRacesTicketViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketViewModel";
}
