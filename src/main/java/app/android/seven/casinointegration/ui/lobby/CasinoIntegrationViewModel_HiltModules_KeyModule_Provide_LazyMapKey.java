/*
 * Stores the CasinoIntegrationViewModel class name that stands for the KeyModule map key.
 */
package app.android.seven.casinointegration.ui.lobby;

public final class CasinoIntegrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.casinointegration.ui.lobby.CasinoIntegrationViewModel";

  static CasinoIntegrationViewModel keepFieldType;
}
