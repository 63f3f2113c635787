/*
 * Fills the injectable fields of a LiveStreamActivity from three providers. The shared preferences
 * and analytics manager are set through the base activity's injector, then the worker view is
 * written to lWorker. Each injectMembers call asks every provider for a fresh value, so whether
 * instances are shared depends on how those providers are scoped.
 */
package app.android.seven.liveeventview.view.activity;

import android.content.SharedPreferences;

import app.android.seven.base.mvp.BaseCompatActivity_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.liveBase.utils.LiveWorkerView;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveStreamActivity_MembersInjector implements MembersInjector<LiveStreamActivity> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LiveWorkerView> lWorkerProvider;

  private LiveStreamActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<LiveWorkerView> lWorkerProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.lWorkerProvider = lWorkerProvider;
  }

  public static MembersInjector<LiveStreamActivity> create(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LiveWorkerView> lWorkerProvider) {
    return new LiveStreamActivity_MembersInjector(sharedPreferenceProvider, analyticsManagerProvider, lWorkerProvider);
  }

  @Override
  public void injectMembers(LiveStreamActivity instance) {
    // Base class fields are set before the subclass's own field, and each provider is read exactly
    // once per call.
    BaseCompatActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLWorker(instance, lWorkerProvider.get());
  }

  /**
   * Static, so lWorker can be set without building an injector; it writes the field directly,
   * which needs lWorker to be visible within this package.
   */
  public static void injectLWorker(LiveStreamActivity instance, LiveWorkerView lWorker) {
    instance.lWorker = lWorker;
  }
}
