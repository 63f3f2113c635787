/*
 * Creates CasinoGameViewModel instances for Dagger from seven providers: a disposable container,
 * Rx schedulers, the app and user settings repositories, the casino slots repository, the menu
 * repository and the analytics manager. create stores the providers. Each get() reads every
 * provider once and passes the values, in constructor order, to newInstance, which calls the
 * constructor.
 */
package app.android.seven.casinointegration.ui.game;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.casinointegration.data.CasinoSlotsRepo;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.MenuRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps providers rather than values, so one factory can serve many get() calls. Each view model
 * receives fresh or shared dependencies according to how each provider is scoped.
 */
public final class CasinoGameViewModel_Factory implements Factory<CasinoGameViewModel> {
  /**
   * Supplies the CompositeDisposable that becomes the constructor's first argument. Whether each
   * view model gets its own container depends on this provider's binding.
   */
  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<AppSettingsRepository> appSettingsRepoProvider;

  private final Provider<UserSettingsRepository> userSettingsRepoProvider;

  private final Provider<CasinoSlotsRepo> casinoSlotsRepoProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private CasinoGameViewModel_Factory(Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<AppSettingsRepository> appSettingsRepoProvider,
      Provider<UserSettingsRepository> userSettingsRepoProvider,
      Provider<CasinoSlotsRepo> casinoSlotsRepoProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.appSettingsRepoProvider = appSettingsRepoProvider;
    this.userSettingsRepoProvider = userSettingsRepoProvider;
    this.casinoSlotsRepoProvider = casinoSlotsRepoProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CasinoGameViewModel get() {
    // Providers are read left to right in constructor order; a provider that throws stops
    // construction before the view model exists.
    return newInstance(disposableManagerProvider.get(), rxSchedulersProvider.get(), appSettingsRepoProvider.get(), userSettingsRepoProvider.get(), casinoSlotsRepoProvider.get(), menuRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static CasinoGameViewModel_Factory create(
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<AppSettingsRepository> appSettingsRepoProvider,
      Provider<UserSettingsRepository> userSettingsRepoProvider,
      Provider<CasinoSlotsRepo> casinoSlotsRepoProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CasinoGameViewModel_Factory(disposableManagerProvider, rxSchedulersProvider, appSettingsRepoProvider, userSettingsRepoProvider, casinoSlotsRepoProvider, menuRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Static entry used by get() that takes ready values instead of providers. It performs no null
   * checks, so whatever the providers return reaches the constructor unchanged.
   */
  public static CasinoGameViewModel newInstance(CompositeDisposable disposableManager,
      AppRxSchedulers rxSchedulers, AppSettingsRepository appSettingsRepo,
      UserSettingsRepository userSettingsRepo, CasinoSlotsRepo casinoSlotsRepo,
      MenuRepository menuRepository, AnalyticsManager analyticsManager) {
    return new CasinoGameViewModel(disposableManager, rxSchedulers, appSettingsRepo, userSettingsRepo, casinoSlotsRepo, menuRepository, analyticsManager);
  }
}
