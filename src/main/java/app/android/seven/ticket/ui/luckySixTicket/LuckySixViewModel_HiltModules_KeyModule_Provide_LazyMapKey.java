/*
 * Holds the fully qualified LuckySixViewModel class name used as the string key for the KeyModule
 * map entry.
 */
package app.android.seven.ticket.ui.luckySixTicket;

public final class LuckySixViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LuckySixViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.ticket.ui.luckySixTicket.LuckySixViewModel";
}
