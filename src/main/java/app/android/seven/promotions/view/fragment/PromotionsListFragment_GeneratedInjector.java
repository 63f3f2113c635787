/*
 * Declares the method a component uses to inject a PromotionsListFragment's fields.
 */
package app.android.seven.promotions.view.fragment;

public interface PromotionsListFragment_GeneratedInjector {
  void injectPromotionsListFragment(PromotionsListFragment promotionsListFragment);
}
