/*
 * Holds the class-name key for BindsModule's map entry, which must equal NextSixViewModel's full
 * name.
 */
package app.android.seven.ticket.ui.nextSixTicket;

public final class NextSixViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.ticket.ui.nextSixTicket.NextSixViewModel";

  static NextSixViewModel keepFieldType;
}
