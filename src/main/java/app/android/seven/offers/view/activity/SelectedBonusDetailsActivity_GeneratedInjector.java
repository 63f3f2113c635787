/*
 * Declares the callback that fills the members of a SelectedBonusDetailsActivity.
 */
package app.android.seven.offers.view.activity;

public interface SelectedBonusDetailsActivity_GeneratedInjector {
  void injectSelectedBonusDetailsActivity(SelectedBonusDetailsActivity activity);
}
