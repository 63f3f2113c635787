/*
 * Declares the callback through which a component fills LoyaltyActivity's members.
 */
package app.android.seven.offers.view.activity;

public interface LoyaltyActivity_GeneratedInjector {
  void injectLoyaltyActivity(LoyaltyActivity activity);
}
