/*
 * Sets a BaseCompatActivity's shared preferences and analytics manager from two providers.
 * injectMembers pulls both values and hands them to public static setters.
 * BaseActivity_MembersInjector also calls those setters, so any change to them affects subclasses
 * too.
 */
package app.android.seven.base.mvp;

import android.content.SharedPreferences;

import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseCompatActivity_MembersInjector
    implements MembersInjector<BaseCompatActivity> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private BaseCompatActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BaseCompatActivity> create(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseCompatActivity_MembersInjector(
        sharedPreferenceProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseCompatActivity instance) {
    // Each call takes new values from both providers, so whether the activity shares instances
    // with other classes depends on how those providers are scoped.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, which needs sharedPreference to be visible within this package.
   */
  public static void injectSharedPreference(
      BaseCompatActivity instance, SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  /**
   * Also called by BaseActivity_MembersInjector, so its signature must stay compatible with that
   * caller.
   */
  public static void injectAnalyticsManager(
      BaseCompatActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
