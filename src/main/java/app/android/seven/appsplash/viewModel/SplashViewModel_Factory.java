/*
 * Builds SplashViewModel for the dependency graph from nine providers. create captures the
 * providers once, and the private constructor only stores them, so no dependency is resolved until
 * get() runs. Each get() asks every provider for a value and passes the results to newInstance,
 * which forwards them to the view model constructor in the same order. How each provider is scoped
 * decides whether two view models share a dependency or get fresh ones; this class keeps no state
 * beyond the providers.
 */
package app.android.seven.appsplash.viewModel;

import android.content.SharedPreferences;

import app.android.seven.appsplash.repositories.SplashRepository;
import app.android.seven.appsplash.repositories.VersionRepository;
import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.repositories.PreferencesRepository;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.data.repositorie.UserSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> disposableBagProvider;

  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<UserSettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<VersionRepository> versionRepoProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  /**
   * Private, so the only way in is create; it stores the providers untouched and calls none of
   * them.
   */
  private SplashViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<UserSettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<VersionRepository> versionRepoProvider, Provider<CompanyInfo> companyInfoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.disposableBagProvider = disposableBagProvider;
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.versionRepoProvider = versionRepoProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, from
    // the dispatcher to the company info. Each call builds a new SplashViewModel, so calling get()
    // twice yields two view models.
    return newInstance(ioDispatcherProvider.get(), rxSchedulersProvider.get(), disposableBagProvider.get(), splashRepositoryProvider.get(), prefsProvider.get(), settingsRepositoryProvider.get(), preferencesProvider.get(), versionRepoProvider.get(), companyInfoProvider.get());
  }

  /**
   * Static entry point that only wraps the nine providers in a new factory, so calling it twice
   * gives two factories sharing the same providers.
   */
  public static SplashViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<UserSettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<VersionRepository> versionRepoProvider, Provider<CompanyInfo> companyInfoProvider) {
    return new SplashViewModel_Factory(ioDispatcherProvider, rxSchedulersProvider, disposableBagProvider, splashRepositoryProvider, prefsProvider, settingsRepositoryProvider, preferencesProvider, versionRepoProvider, companyInfoProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding the instances can build the view
   * model without providers; get() is just this call fed by the providers.
   */
  public static SplashViewModel newInstance(CoroutineDispatcher ioDispatcher,
      AppRxSchedulers rxSchedulers, CompositeDisposable disposableBag,
      SplashRepository splashRepository, SharedPreferences prefs,
      UserSettingsRepository settingsRepository, PreferencesRepository preferences,
      VersionRepository versionRepo, CompanyInfo companyInfo) {
    return new SplashViewModel(ioDispatcher, rxSchedulers, disposableBag, splashRepository, prefs, settingsRepository, preferences, versionRepo, companyInfo);
  }
}
