/*
 * Sets the analytics field of a UserFragment from a single AnalyticsManager provider.
 * injectMembers asks the provider once and passes the result to the static injectAnalytics, which
 * callers can also use directly.
 */
package app.android.seven.usermodule.view.fragment;

import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private UserFragment_MembersInjector(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<AnalyticsManager> analyticsProvider) {
    return new UserFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The value is assigned without any null check.
   */
  public static void injectAnalytics(UserFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
