/*
 * Sets a BaseFragment's presenter and analytics manager from two providers. injectMembers fetches
 * the presenter first, then the analytics manager. Each goes through a public static setter that
 * writes the field directly.
 */
package app.android.seven.base.mvp;

import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseFragment_MembersInjector<V extends BaseView, P extends BasePresenter<V>>
    implements MembersInjector<BaseFragment<V, P>> {
  /**
   * Typed to the fragment's concrete presenter P, matching the fragment's generic parameters.
   */
  private final Provider<P> presenterProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private BaseFragment_MembersInjector(
      Provider<P> presenterProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static <V extends BaseView, P extends BasePresenter<V>>
      MembersInjector<BaseFragment<V, P>> create(
          Provider<P> presenterProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new BaseFragment_MembersInjector<V, P>(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V, P> instance) {
    // The presenter provider is asked before the analytics provider; any side effects in the
    // providers follow that order.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static <V extends BaseView, P extends BasePresenter<V>> void injectPresenter(
      BaseFragment<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }

  /**
   * The field being set is named analytics, not analyticsManager as on the activities, so this
   * setter must follow that name.
   */
  public static <V extends BaseView, P extends BasePresenter<V>> void injectAnalytics(
      BaseFragment<V, P> instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
