/*
 * Fills the analytics field of an OffersFragment. create wraps an AnalyticsManager provider, and
 * each injectMembers call reads one value from that provider and assigns it through
 * injectAnalytics.
 */
package app.android.seven.offers.view.fragments;

import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private OffersFragment_MembersInjector(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<OffersFragment> create(
      Provider<AnalyticsManager> analyticsProvider) {
    return new OffersFragment_MembersInjector(analyticsProvider);
  }

  /**
   * Assigns the field directly, so analytics must stay visible to this package, and a repeated
   * injection overwrites the earlier value.
   */
  public static void injectAnalytics(OffersFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
