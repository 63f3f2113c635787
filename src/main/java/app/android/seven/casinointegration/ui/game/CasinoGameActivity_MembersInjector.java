/*
 * Fills the fields of a CasinoGameActivity. injectMembers takes one value from each of three
 * providers. It passes the shared preferences and the analytics manager through the base
 * activity's injector, then sets the info message notifier directly. Each call asks every provider
 * again, so whether values are shared between activities depends on how the providers are scoped,
 * not on this class.
 */
package app.android.seven.casinointegration.ui.game;

import android.content.SharedPreferences;

import app.android.seven.base.mvp.BaseCompatActivity_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.InfoMessageNotifier;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CasinoGameActivity_MembersInjector implements MembersInjector<CasinoGameActivity> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<InfoMessageNotifier> infoMessageNotifierProvider;

  private CasinoGameActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InfoMessageNotifier> infoMessageNotifierProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.infoMessageNotifierProvider = infoMessageNotifierProvider;
  }

  public static MembersInjector<CasinoGameActivity> create(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InfoMessageNotifier> infoMessageNotifierProvider) {
    return new CasinoGameActivity_MembersInjector(sharedPreferenceProvider, analyticsManagerProvider, infoMessageNotifierProvider);
  }

  @Override
  public void injectMembers(CasinoGameActivity instance) {
    // Inherited fields are set first, through BaseCompatActivity_MembersInjector; the activity's
    // own field is set after them.
    BaseCompatActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectInfoMessageNotifier(instance, infoMessageNotifierProvider.get());
  }

  public static void injectInfoMessageNotifier(CasinoGameActivity instance,
      InfoMessageNotifier infoMessageNotifier) {
    // Assigns the field directly, so infoMessageNotifier must be visible to this package rather
    // than private.
    instance.infoMessageNotifier = infoMessageNotifier;
  }
}
