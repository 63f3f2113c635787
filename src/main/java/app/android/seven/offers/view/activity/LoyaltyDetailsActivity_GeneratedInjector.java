/*
 * Declares the callback that fills a LoyaltyDetailsActivity's injectable members.
 */
package app.android.seven.offers.view.activity;

public interface LoyaltyDetailsActivity_GeneratedInjector {
  void injectLoyaltyDetailsActivity(LoyaltyDetailsActivity activity);
}
