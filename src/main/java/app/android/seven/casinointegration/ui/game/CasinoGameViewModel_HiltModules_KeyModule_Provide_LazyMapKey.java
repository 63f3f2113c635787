/*
 * Stores the CasinoGameViewModel class name that stands for the KeyModule map key.
 */
package app.android.seven.casinointegration.ui.game;

public final class CasinoGameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.casinointegration.ui.game.CasinoGameViewModel";

  static CasinoGameViewModel keepFieldType;
}
