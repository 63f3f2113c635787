/*
 * Fills the injected fields of a BankAccountRegistrationActivity from three providers. Shared
 * preferences and the analytics manager are set through BaseCompatActivity_MembersInjector, and
 * the registration presenter is written straight into the activity's rPresenter field. create only
 * stores the providers; injectMembers reads each one once per call, in that order.
 */
package app.android.seven.bank.view.activity;

import android.content.SharedPreferences;

import app.android.seven.bank.presenter.BankAccountRegistrationPresenter;
import app.android.seven.base.mvp.BaseCompatActivity_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BankAccountRegistrationActivity_MembersInjector implements MembersInjector<BankAccountRegistrationActivity> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BankAccountRegistrationPresenter> rPresenterProvider;

  private BankAccountRegistrationActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BankAccountRegistrationPresenter> rPresenterProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rPresenterProvider = rPresenterProvider;
  }

  public static MembersInjector<BankAccountRegistrationActivity> create(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BankAccountRegistrationPresenter> rPresenterProvider) {
    return new BankAccountRegistrationActivity_MembersInjector(sharedPreferenceProvider, analyticsManagerProvider, rPresenterProvider);
  }

  /**
   * Each call reads a fresh value from every provider, so injecting the same activity twice can
   * replace its presenter with another instance if the provider does not return the same one.
   */
  @Override
  public void injectMembers(BankAccountRegistrationActivity instance) {
    BaseCompatActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRPresenter(instance, rPresenterProvider.get());
  }

  /**
   * Writes the field directly, so rPresenter must stay non-private and visible in this package.
   */
  public static void injectRPresenter(BankAccountRegistrationActivity instance,
      BankAccountRegistrationPresenter rPresenter) {
    instance.rPresenter = rPresenter;
  }
}
