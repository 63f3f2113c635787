/*
 * Declares the method a Hilt component implements to inject a CasinoIntegrationFragment's fields.
 */
package app.android.seven.casinointegration.ui.lobby;

public interface CasinoIntegrationFragment_GeneratedInjector {
  void injectCasinoIntegrationFragment(CasinoIntegrationFragment casinoIntegrationFragment);
}
