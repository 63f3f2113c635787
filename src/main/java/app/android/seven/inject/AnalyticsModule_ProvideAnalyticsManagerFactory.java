/*
 * Supplies an AnalyticsManager to a Dagger graph. get() takes an AnalyticsManagerImpl from the
 * injected provider and passes it to AnalyticsModule.INSTANCE.provideAnalyticsManager, then
 * returns that result as the AnalyticsManager. The constructor is private, so instances come only
 * from create.
 */
package app.android.seven.inject;

import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.util.AnalyticsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final Provider<AnalyticsManagerImpl> analyticsManagerProvider;

  private AnalyticsModule_ProvideAnalyticsManagerFactory(
      Provider<AnalyticsManagerImpl> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(analyticsManagerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(
      Provider<AnalyticsManagerImpl> analyticsManagerProvider) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(analyticsManagerProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(AnalyticsManagerImpl analyticsManager) {
    // If the module method returns null, this throws NullPointerException, so get() never hands
    // out null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsManager(analyticsManager));
  }
}
