/*
 * Dagger members injector for SplashActivity. create keeps one provider per injected field, and
 * injectMembers draws a fresh value from each on every call. Fields declared on BaseCompatActivity
 * are filled through that class's own injector. navigation, declared on SplashActivity, is
 * assigned here by injectNavigation.
 */
package app.android.seven.appsplash.ui.splash;

import android.content.SharedPreferences;

import app.android.seven.appsplash.SplashNavigation;
import app.android.seven.base.mvp.BaseCompatActivity_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SplashNavigation> navigationProvider;

  private SplashActivity_MembersInjector(Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SplashNavigation> navigationProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SplashNavigation> navigationProvider) {
    return new SplashActivity_MembersInjector(sharedPreferenceProvider, analyticsManagerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The shared preferences and analytics manager belong to BaseCompatActivity, so its static
    // injectors set them. SplashActivity.onCreate reads sharedPreference, so this has to run
    // first.
    BaseCompatActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Static, so the component can set the field without an instance of this injector.
   */
  public static void injectNavigation(SplashActivity instance, SplashNavigation navigation) {
    instance.navigation = navigation;
  }
}
