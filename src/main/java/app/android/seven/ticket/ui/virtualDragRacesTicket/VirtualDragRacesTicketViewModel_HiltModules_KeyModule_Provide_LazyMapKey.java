/*
 * Carries the view model's class name as a string for the KeyModule binding's lazy class key.
 */
package app.android.seven.ticket.ui.virtualDragRacesTicket;

public final class VirtualDragRacesTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VirtualDragRacesTicketViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketViewModel";
}
