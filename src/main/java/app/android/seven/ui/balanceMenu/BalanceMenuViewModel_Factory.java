/*
 * Builds BalanceMenuViewModel instances from twelve Dagger providers, one per constructor
 * argument. create stores the providers in a new factory. Each get() call asks every provider for
 * a value, in constructor order, and passes the values to newInstance, which calls the
 * BalanceMenuViewModel constructor. Whether two view models share a dependency, such as the same
 * BehaviorSubject, depends on how that provider is scoped, not on this class. newInstance can also
 * be called directly with ready values, bypassing the providers.
 */
package app.android.seven.ui.balanceMenu;

import app.android.seven.base.repositories.PreferencesRepository;
import app.android.seven.base.response.BalanceData;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.repositories.MainRepository;
import app.android.seven.util.RetailBalanceGetter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceMenuViewModel_Factory implements Factory<BalanceMenuViewModel> {
  // Supplies the CompositeDisposable handed to the view model; this field and the other provider
  // fields are read only inside get().
  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<AppSettingsRepository> appSettingsProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  // Supplies the BehaviorSubject of BalanceData; it and the String subject below differ only in
  // type argument, so only generics keep the two from being swapped in the argument lists.
  private final Provider<BehaviorSubject<BalanceData>> balanceSubjectProvider;

  private final Provider<BehaviorSubject<String>> currentGameSubjectProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RetailBalanceGetter> retailBalanceGetterProvider;

  private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Private, so create is the only way to get a factory; no provider is null-checked here, so a
  // null one fails with a NullPointerException only when get() runs.
  private BalanceMenuViewModel_Factory(Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<BehaviorSubject<BalanceData>> balanceSubjectProvider,
      Provider<BehaviorSubject<String>> currentGameSubjectProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RetailBalanceGetter> retailBalanceGetterProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.balanceSubjectProvider = balanceSubjectProvider;
    this.currentGameSubjectProvider = currentGameSubjectProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.retailBalanceGetterProvider = retailBalanceGetterProvider;
    this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BalanceMenuViewModel get() {
    // Each call builds a new BalanceMenuViewModel; the provider values are read left to right, so
    // any provider side effects happen in this argument order.
    return newInstance(disposableManagerProvider.get(), rxSchedulersProvider.get(), userSettingsRepositoryProvider.get(), appSettingsProvider.get(), preferencesProvider.get(), balanceSubjectProvider.get(), currentGameSubjectProvider.get(), mainRepositoryProvider.get(), resourceManagerProvider.get(), retailBalanceGetterProvider.get(), destinationChangeNotifierProvider.get(), analyticsManagerProvider.get());
  }

  // Wraps the twelve providers without calling any of them, so building the factory constructs no
  // dependencies.
  public static BalanceMenuViewModel_Factory create(
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<BehaviorSubject<BalanceData>> balanceSubjectProvider,
      Provider<BehaviorSubject<String>> currentGameSubjectProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RetailBalanceGetter> retailBalanceGetterProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BalanceMenuViewModel_Factory(disposableManagerProvider, rxSchedulersProvider, userSettingsRepositoryProvider, appSettingsProvider, preferencesProvider, balanceSubjectProvider, currentGameSubjectProvider, mainRepositoryProvider, resourceManagerProvider, retailBalanceGetterProvider, destinationChangeNotifierProvider, analyticsManagerProvider);
  }

  // Maps its arguments one-to-one onto the BalanceMenuViewModel constructor; adding or reordering
  // a constructor parameter means updating this signature, the call in get(), the fields and
  // create together.
  public static BalanceMenuViewModel newInstance(CompositeDisposable disposableManager,
      AppRxSchedulers rxSchedulers, UserSettingsRepository userSettingsRepository,
      AppSettingsRepository appSettings, PreferencesRepository preferences,
      BehaviorSubject<BalanceData> balanceSubject, BehaviorSubject<String> currentGameSubject,
      MainRepository mainRepository, ResourceManager resourceManager,
      RetailBalanceGetter retailBalanceGetter, DestinationChangeNotifier destinationChangeNotifier,
      AnalyticsManager analyticsManager) {
    return new BalanceMenuViewModel(disposableManager, rxSchedulers, userSettingsRepository, appSettings, preferences, balanceSubject, currentGameSubject, mainRepository, resourceManager, retailBalanceGetter, destinationChangeNotifier, analyticsManager);
  }
}
