/*
 * Fills the injectable fields of a SportNotificationsActivity from three providers captured at
 * construction. injectMembers first sets the two inherited fields through
 * BaseCompatActivity_MembersInjector, and then sets this activity's own sharedPreferences field.
 * Each provider's get() is called once per injectMembers call.
 */
package app.android.seven.usermodule.view.activity;

import android.content.SharedPreferences;

import app.android.seven.base.mvp.BaseCompatActivity_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SportNotificationsActivity_MembersInjector implements MembersInjector<SportNotificationsActivity> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This is distinct from sharedPreferenceProvider. The other one feeds the inherited field, while
   * this one feeds the subclass's sharedPreferences field, and the two may resolve to the same
   * instance.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SportNotificationsActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SportNotificationsActivity> create(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SportNotificationsActivity_MembersInjector(sharedPreferenceProvider, analyticsManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SportNotificationsActivity instance) {
    // The two inherited fields are written through BaseCompatActivity_MembersInjector's static
    // methods rather than assigned here directly.
    BaseCompatActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * This is static, so a caller holding a SharedPreferences can set just this field without
   * building an injector. It assigns the field directly, so the field must stay visible in this
   * package.
   */
  public static void injectSharedPreferences(SportNotificationsActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
