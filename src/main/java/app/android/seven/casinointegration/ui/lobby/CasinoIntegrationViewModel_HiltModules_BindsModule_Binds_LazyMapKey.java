/*
 * Stores the CasinoIntegrationViewModel class name that stands for the BindsModule map key.
 */
package app.android.seven.casinointegration.ui.lobby;

public final class CasinoIntegrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.casinointegration.ui.lobby.CasinoIntegrationViewModel";

  static CasinoIntegrationViewModel keepFieldType;
}
