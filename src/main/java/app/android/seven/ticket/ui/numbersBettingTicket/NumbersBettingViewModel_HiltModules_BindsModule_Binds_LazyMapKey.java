/*
 * Holds the class-name key for BindsModule's map entry, which must equal NumbersBettingViewModel's
 * full name exactly.
 */
package app.android.seven.ticket.ui.numbersBettingTicket;

public final class NumbersBettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingViewModel";

  static NumbersBettingViewModel keepFieldType;
}
