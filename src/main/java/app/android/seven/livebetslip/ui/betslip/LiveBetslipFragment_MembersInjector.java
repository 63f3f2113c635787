/*
 * Fills LiveBetslipFragment's analytics field: injectMembers asks the stored provider for a value
 * on each call and passes it to the static injectAnalytics, which callers that already hold a
 * manager can also call directly.
 */
package app.android.seven.livebetslip.ui.betslip;

import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveBetslipFragment_MembersInjector implements MembersInjector<LiveBetslipFragment> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private LiveBetslipFragment_MembersInjector(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LiveBetslipFragment> create(
      Provider<AnalyticsManager> analyticsProvider) {
    return new LiveBetslipFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LiveBetslipFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(LiveBetslipFragment instance, AnalyticsManager analytics) {
    // This is a plain field write, so the field must be visible to this package, and any value
    // already in it is overwritten.
    instance.analytics = analytics;
  }
}
