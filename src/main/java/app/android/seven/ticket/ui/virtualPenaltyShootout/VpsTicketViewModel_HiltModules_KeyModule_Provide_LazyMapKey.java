/*
 * Carries the view model's class name as a string for the KeyModule binding's lazy class key.
 */
package app.android.seven.ticket.ui.virtualPenaltyShootout;

public final class VpsTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VpsTicketViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketViewModel";
}
