/*
 * Holds GamificationViewModel's fully qualified name as the string form of the key-module map key.
 */
package app.android.seven.gamification.ui;

public final class GamificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GamificationViewModel keepFieldType;

  public static String lazyClassKeyName =
      "app.android.seven.gamification.ui.GamificationViewModel";
}
