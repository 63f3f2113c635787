/*
 * Carries the view model's class name as a string for the KeyModule binding's lazy class key.
 */
package app.android.seven.ticket.ui.virtualSoccerTicket;

public final class VirtualSoccerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VirtualSoccerViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerViewModel";
}
