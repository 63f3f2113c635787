/*
 * Declares the method a Hilt component implements to inject a CasinoGameActivity's fields.
 */
package app.android.seven.casinointegration.ui.game;

public interface CasinoGameActivity_GeneratedInjector {
  void injectCasinoGameActivity(CasinoGameActivity casinoGameActivity);
}
