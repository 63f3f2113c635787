/*
 * Holds the class name string that keys SportNotificationsViewModel's entry in the Boolean map.
 */
package app.android.seven.usermodule.viewmodel;

public final class SportNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SportNotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.usermodule.viewmodel.SportNotificationsViewModel";
}
