/*
 * Fills an AccountLimitsActivity's injected fields from three providers. injectMembers first sets
 * the two fields declared by the base activity through BaseCompatActivity_MembersInjector, then
 * sets the activity's own sharedPreferences field. Two of the providers have the same type,
 * SharedPreferences, and are kept apart only by which constructor slot they arrive in.
 */
package app.android.seven.usermodule.view.activity;

import android.content.SharedPreferences;

import app.android.seven.base.mvp.BaseCompatActivity_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountLimitsActivity_MembersInjector implements MembersInjector<AccountLimitsActivity> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Separate from sharedPreferenceProvider above even though both yield SharedPreferences; this
   * one feeds the subclass field, the other the base class field.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AccountLimitsActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AccountLimitsActivity> create(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountLimitsActivity_MembersInjector(sharedPreferenceProvider, analyticsManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AccountLimitsActivity instance) {
    // Base class fields are set first, then the subclass field below.
    BaseCompatActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Plain field write, so the field must be visible from this package.
   */
  public static void injectSharedPreferences(AccountLimitsActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
