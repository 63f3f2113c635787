/*
 * Fills the injectable fields of a UisSelfExclusionActivity from four providers captured at
 * construction. injectMembers sets the inherited sharedPreference and analyticsManager fields
 * through BaseCompatActivity_MembersInjector, then this activity's sharedPreferences and language
 * fields, in that order. Each provider is asked for one value per injectMembers call.
 */
package app.android.seven.usermodule.view.activity;

import android.content.SharedPreferences;

import app.android.seven.base.mvp.BaseCompatActivity_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UisSelfExclusionActivity_MembersInjector implements MembersInjector<UisSelfExclusionActivity> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This yields the plain String stored in the activity's language field.
   */
  private final Provider<String> languageProvider;

  private UisSelfExclusionActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> languageProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.languageProvider = languageProvider;
  }

  public static MembersInjector<UisSelfExclusionActivity> create(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<String> languageProvider) {
    return new UisSelfExclusionActivity_MembersInjector(sharedPreferenceProvider, analyticsManagerProvider, sharedPreferencesProvider, languageProvider);
  }

  @Override
  public void injectMembers(UisSelfExclusionActivity instance) {
    BaseCompatActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // The language field is set last, after all SharedPreferences-related fields are in place.
    injectLanguage(instance, languageProvider.get());
  }

  /**
   * This is static so the field can be set on its own. It writes the field directly, which
   * requires package visibility.
   */
  public static void injectSharedPreferences(UisSelfExclusionActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * The string is stored as given, with no null or empty check.
   */
  public static void injectLanguage(UisSelfExclusionActivity instance, String language) {
    instance.language = language;
  }
}
