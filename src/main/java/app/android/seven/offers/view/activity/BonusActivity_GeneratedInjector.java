/*
 * Declares the single callback that fills a BonusActivity's injectable members.
 */
package app.android.seven.offers.view.activity;

public interface BonusActivity_GeneratedInjector {
  void injectBonusActivity(BonusActivity activity);
}
