/*
 * Holds the view model's class name as a string standing in for the class as a lazy map key.
 */
package app.android.seven.ticket.ui.virtualPenaltyShootout;

public final class VpsTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VpsTicketViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketViewModel";
}
