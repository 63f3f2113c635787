/*
 * Holds the view model's class name as a string that stands in for the class as a lazy map key.
 */
package app.android.seven.ticket.ui.virtualSoccerTicket;

public final class VirtualSoccerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VirtualSoccerViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerViewModel";
}
