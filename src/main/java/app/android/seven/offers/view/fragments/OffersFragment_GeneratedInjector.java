/*
 * Declares the single callback that fills an OffersFragment's injectable members.
 */
package app.android.seven.offers.view.fragments;

public interface OffersFragment_GeneratedInjector {
  void injectOffersFragment(OffersFragment fragment);
}
