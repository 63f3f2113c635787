/*
 * Builds MainViewModel instances from twenty-one providers, one per constructor argument. create
 * wraps the providers in a factory, and each get call pulls a value from every provider and passes
 * them to newInstance, which calls the MainViewModel constructor directly. Arguments are matched
 * only by position across the constructor, the stored fields, get, create and newInstance. Adding,
 * removing or reordering a dependency therefore means changing all five places in step.
 */
package app.android.seven.ui.main;

import android.content.SharedPreferences;

import app.android.seven.appsplash.repositories.VersionRepository;
import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.repositories.PreferencesRepository;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.base.util.notifier.SportFilterNotifier;
import app.android.seven.base.util.notifier.UserInfoNotifier;
import app.android.seven.base_user.repository.BalanceRepository;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.CompanyCMRepository;
import app.android.seven.data.repositorie.TokenRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.promotionsbase.repository.PromotionsRepository;
import app.android.seven.repositories.MainRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Providers are held instead of resolved values, so each get call asks them again; whether that
  // yields new objects or shared ones depends on how each binding is scoped.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

  private final Provider<MainRepository> repositoryProvider;

  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<BankRepository> bankRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  // The CompositeDisposable also comes through a provider, so if its binding is unscoped each view
  // model receives its own instance.
  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<SportFilterNotifier> sportFilterNotifierProvider;

  private final Provider<UserInfoNotifier> userInfoNotifierProvider;

  // The parameter is typed only as PublishSubject<String>, so nothing in this class tells it apart
  // from any other string subject; which subject arrives is decided where this provider is
  // created.
  private final Provider<PublishSubject<String>> accountClosedNotifierProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private final Provider<CompanyCMRepository> companyCmRepositoryProvider;

  // Private, so instances come only from create; it stores the providers without calling get, so
  // building the factory constructs no dependency.
  private MainViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<BankRepository> bankRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<SportFilterNotifier> sportFilterNotifierProvider,
      Provider<UserInfoNotifier> userInfoNotifierProvider,
      Provider<PublishSubject<String>> accountClosedNotifierProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<CompanyInfo> companyInfoProvider,
      Provider<CompanyCMRepository> companyCmRepositoryProvider) {
    // Each assignment copies the reference unchecked, so a null provider shows up only when get
    // first calls it and throws a NullPointerException.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
    this.repositoryProvider = repositoryProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.bankRepositoryProvider = bankRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.sportFilterNotifierProvider = sportFilterNotifierProvider;
    this.userInfoNotifierProvider = userInfoNotifierProvider;
    this.accountClosedNotifierProvider = accountClosedNotifierProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.companyInfoProvider = companyInfoProvider;
    this.companyCmRepositoryProvider = companyCmRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Calls get on all twenty-one providers left to right, in parameter order, before the view
    // model is built; if one throws, the providers after it are not consulted and no MainViewModel
    // is created. Every call produces a new MainViewModel, so keeping a single instance is up to
    // whatever store holds the view model.
    return newInstance(ioDispatcherProvider.get(), destinationChangeNotifierProvider.get(), repositoryProvider.get(), balanceRepositoryProvider.get(), appSettingsRepositoryProvider.get(), userSettingsRepositoryProvider.get(), tokenRepositoryProvider.get(), bankRepositoryProvider.get(), preferencesRepositoryProvider.get(), sharedPreferencesProvider.get(), resourceManagerProvider.get(), disposableManagerProvider.get(), rxSchedulersProvider.get(), sportFilterNotifierProvider.get(), userInfoNotifierProvider.get(), accountClosedNotifierProvider.get(), analyticsManagerProvider.get(), promotionsRepositoryProvider.get(), versionRepositoryProvider.get(), companyInfoProvider.get(), companyCmRepositoryProvider.get());
  }

  // Forwards the providers unchanged to the private constructor, using the same parameter order as
  // newInstance.
  public static MainViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<MainRepository> repositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<BankRepository> bankRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<SportFilterNotifier> sportFilterNotifierProvider,
      Provider<UserInfoNotifier> userInfoNotifierProvider,
      Provider<PublishSubject<String>> accountClosedNotifierProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<CompanyInfo> companyInfoProvider,
      Provider<CompanyCMRepository> companyCmRepositoryProvider) {
    return new MainViewModel_Factory(ioDispatcherProvider, destinationChangeNotifierProvider, repositoryProvider, balanceRepositoryProvider, appSettingsRepositoryProvider, userSettingsRepositoryProvider, tokenRepositoryProvider, bankRepositoryProvider, preferencesRepositoryProvider, sharedPreferencesProvider, resourceManagerProvider, disposableManagerProvider, rxSchedulersProvider, sportFilterNotifierProvider, userInfoNotifierProvider, accountClosedNotifierProvider, analyticsManagerProvider, promotionsRepositoryProvider, versionRepositoryProvider, companyInfoProvider, companyCmRepositoryProvider);
  }

  // Separate from get so a caller that already holds resolved values can build the view model
  // without providers; it applies no checks of its own and passes nulls or any other values
  // straight to the MainViewModel constructor.
  public static MainViewModel newInstance(CoroutineDispatcher ioDispatcher,
      DestinationChangeNotifier destinationChangeNotifier, MainRepository repository,
      BalanceRepository balanceRepository, AppSettingsRepository appSettingsRepository,
      UserSettingsRepository userSettingsRepository, TokenRepository tokenRepository,
      BankRepository bankRepository, PreferencesRepository preferencesRepository,
      SharedPreferences sharedPreferences, ResourceManager resourceManager,
      CompositeDisposable disposableManager, AppRxSchedulers rxSchedulers,
      SportFilterNotifier sportFilterNotifier, UserInfoNotifier userInfoNotifier,
      PublishSubject<String> accountClosedNotifier, AnalyticsManager analyticsManager,
      PromotionsRepository promotionsRepository, VersionRepository versionRepository,
      CompanyInfo companyInfo, CompanyCMRepository companyCmRepository) {
    // Arguments keep the constructor's declared order, the same order get resolves them in.
    return new MainViewModel(ioDispatcher, destinationChangeNotifier, repository, balanceRepository, appSettingsRepository, userSettingsRepository, tokenRepository, bankRepository, preferencesRepository, sharedPreferences, resourceManager, disposableManager, rxSchedulers, sportFilterNotifier, userInfoNotifier, accountClosedNotifier, analyticsManager, promotionsRepository, versionRepository, companyInfo, companyCmRepository);
  }
}
