/*
 * Supplies the class-name string key for the lazy key-map entry, while keepFieldType holds a
 * reference to the type.
 */
package app.android.seven.ticket.ui.smWebCodeTicket;

public final class SmWebCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SmWebCodeViewModel keepFieldType;

  public static String lazyClassKeyName =
      "app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeViewModel";
}
