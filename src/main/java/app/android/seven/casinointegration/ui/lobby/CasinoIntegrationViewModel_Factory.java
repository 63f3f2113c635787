/*
 * Creates CasinoIntegrationViewModel instances for Dagger from eleven providers. Among them are
 * the casino and balance repositories, a BehaviorSubject of balance data, a BehaviorSubject of
 * strings, the app language string and two notifiers. create stores the providers. Each get()
 * reads every provider once and passes the values, in constructor order, to newInstance, which
 * calls the constructor. Nothing is cached here, so whether each value is shared follows its
 * provider's scope.
 */
package app.android.seven.casinointegration.ui.lobby;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.response.BalanceData;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.base.util.notifier.InfoMessageNotifier;
import app.android.seven.base_user.repository.BalanceRepository;
import app.android.seven.casinointegration.data.CasinoIntegrationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds providers rather than values, so one factory can serve many view models.
 */
public final class CasinoIntegrationViewModel_Factory implements Factory<CasinoIntegrationViewModel> {
  private final Provider<CompositeDisposable> disposableBagProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CasinoIntegrationRepository> casinoRepositoryProvider;

  private final Provider<BalanceRepository> balanceRepoProvider;

  /**
   * Whether view models share one balance stream depends on this provider. With a scoped binding,
   * every view model gets the same subject, and a value emitted by one reaches all subscribers.
   */
  private final Provider<BehaviorSubject<BalanceData>> balanceSubjectProvider;

  /**
   * Belongs to the same type family as balanceSubjectProvider but carries String elements. Dagger
   * tells the two subjects apart by their full generic types.
   */
  private final Provider<BehaviorSubject<String>> menuRxBusProvider;

  /**
   * Read once per get(), so a view model keeps the language string it received at creation; a
   * later value reaches only view models created afterwards.
   */
  private final Provider<String> appLanguageProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

  private final Provider<InfoMessageNotifier> infoMessageNotifierProvider;

  /**
   * Private, so instances come only from create.
   */
  private CasinoIntegrationViewModel_Factory(
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CasinoIntegrationRepository> casinoRepositoryProvider,
      Provider<BalanceRepository> balanceRepoProvider,
      Provider<BehaviorSubject<BalanceData>> balanceSubjectProvider,
      Provider<BehaviorSubject<String>> menuRxBusProvider,
      Provider<String> appLanguageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CompanyInfo> companyInfoProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<InfoMessageNotifier> infoMessageNotifierProvider) {
    this.disposableBagProvider = disposableBagProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.balanceRepoProvider = balanceRepoProvider;
    this.balanceSubjectProvider = balanceSubjectProvider;
    this.menuRxBusProvider = menuRxBusProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.companyInfoProvider = companyInfoProvider;
    this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
    this.infoMessageNotifierProvider = infoMessageNotifierProvider;
  }

  @Override
  public CasinoIntegrationViewModel get() {
    // Arguments follow constructor order, with the two subjects and the language string placed
    // between the repositories and the notifiers. A provider that throws stops construction before
    // the view model exists.
    return newInstance(disposableBagProvider.get(), rxSchedulersProvider.get(), casinoRepositoryProvider.get(), balanceRepoProvider.get(), balanceSubjectProvider.get(), menuRxBusProvider.get(), appLanguageProvider.get(), analyticsManagerProvider.get(), companyInfoProvider.get(), destinationChangeNotifierProvider.get(), infoMessageNotifierProvider.get());
  }

  public static CasinoIntegrationViewModel_Factory create(
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CasinoIntegrationRepository> casinoRepositoryProvider,
      Provider<BalanceRepository> balanceRepoProvider,
      Provider<BehaviorSubject<BalanceData>> balanceSubjectProvider,
      Provider<BehaviorSubject<String>> menuRxBusProvider,
      Provider<String> appLanguageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CompanyInfo> companyInfoProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<InfoMessageNotifier> infoMessageNotifierProvider) {
    return new CasinoIntegrationViewModel_Factory(disposableBagProvider, rxSchedulersProvider, casinoRepositoryProvider, balanceRepoProvider, balanceSubjectProvider, menuRxBusProvider, appLanguageProvider, analyticsManagerProvider, companyInfoProvider, destinationChangeNotifierProvider, infoMessageNotifierProvider);
  }

  /**
   * Static entry used by get() that takes ready values. It adds no null checks, so a null from any
   * provider reaches the constructor unchanged.
   */
  public static CasinoIntegrationViewModel newInstance(CompositeDisposable disposableBag,
      AppRxSchedulers rxSchedulers, CasinoIntegrationRepository casinoRepository,
      BalanceRepository balanceRepo, BehaviorSubject<BalanceData> balanceSubject,
      BehaviorSubject<String> menuRxBus, String appLanguage, AnalyticsManager analyticsManager,
      CompanyInfo companyInfo, DestinationChangeNotifier destinationChangeNotifier,
      InfoMessageNotifier infoMessageNotifier) {
    return new CasinoIntegrationViewModel(disposableBag, rxSchedulers, casinoRepository, balanceRepo, balanceSubject, menuRxBus, appLanguage, analyticsManager, companyInfo, destinationChangeNotifier, infoMessageNotifier);
  }
}
