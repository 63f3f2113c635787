/*
 * Holds the class-name key used by KeyModule's boolean entry, which must equal NextSixViewModel's
 * full name.
 */
package app.android.seven.ticket.ui.nextSixTicket;

public final class NextSixViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.ticket.ui.nextSixTicket.NextSixViewModel";

  static NextSixViewModel keepFieldType;
}
