/*
 * Holds the class-name key used by KeyModule's boolean entry, which must equal
 * NumbersBettingViewModel's full name exactly.
 */
package app.android.seven.ticket.ui.numbersBettingTicket;

public final class NumbersBettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingViewModel";

  static NumbersBettingViewModel keepFieldType;
}
