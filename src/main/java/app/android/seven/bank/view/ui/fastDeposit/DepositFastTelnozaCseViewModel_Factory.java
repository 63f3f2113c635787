/*
 * Builds DepositFastTelnozaCseViewModel instances for the injection graph. create() wraps eight
 * providers into a factory. Each get() call asks every provider for a value in a fixed order and
 * hands the values to newInstance, which calls the ViewModel constructor directly. newInstance can
 * also be called with ready-made values, which skips the providers. The factory holds no state
 * besides the providers, so whether two ViewModels share a dependency depends only on how each
 * provider scopes its value.
 */
package app.android.seven.bank.view.ui.fastDeposit;

import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.data.repositorie.BankSettingsRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;

import com.telnoza.msu.cse.CSE;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Implementing Factory lets the injection graph use this class as a source of
 * DepositFastTelnozaCseViewModel objects.
 */
public final class DepositFastTelnozaCseViewModel_Factory implements Factory<DepositFastTelnozaCseViewModel> {
  private final Provider<CompositeDisposable> disposableBagProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<BankRepository> bankRepoProvider;

  private final Provider<BankSettingsRepository> bankSettingsRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<CSE> cseLibProvider;

  private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so instances come only through create(). The providers are stored as given, without
   * null checks.
   */
  private DepositFastTelnozaCseViewModel_Factory(Provider<CompositeDisposable> disposableBagProvider,
      Provider<AppRxSchedulers> schedulersProvider, Provider<BankRepository> bankRepoProvider,
      Provider<BankSettingsRepository> bankSettingsRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<CSE> cseLibProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.disposableBagProvider = disposableBagProvider;
    this.schedulersProvider = schedulersProvider;
    this.bankRepoProvider = bankRepoProvider;
    this.bankSettingsRepositoryProvider = bankSettingsRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.cseLibProvider = cseLibProvider;
    this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DepositFastTelnozaCseViewModel get() {
    // Each call creates a new ViewModel and asks each of the eight providers once. The provider
    // order must match the constructor's parameter order.
    return newInstance(disposableBagProvider.get(), schedulersProvider.get(), bankRepoProvider.get(), bankSettingsRepositoryProvider.get(), userSettingsRepositoryProvider.get(), cseLibProvider.get(), destinationChangeNotifierProvider.get(), analyticsManagerProvider.get());
  }

  public static DepositFastTelnozaCseViewModel_Factory create(
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<AppRxSchedulers> schedulersProvider, Provider<BankRepository> bankRepoProvider,
      Provider<BankSettingsRepository> bankSettingsRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<CSE> cseLibProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Returns a new factory on every call; nothing is cached at this level.
    return new DepositFastTelnozaCseViewModel_Factory(disposableBagProvider, schedulersProvider, bankRepoProvider, bankSettingsRepositoryProvider, userSettingsRepositoryProvider, cseLibProvider, destinationChangeNotifierProvider, analyticsManagerProvider);
  }

  public static DepositFastTelnozaCseViewModel newInstance(CompositeDisposable disposableBag,
      AppRxSchedulers schedulers, BankRepository bankRepo,
      BankSettingsRepository bankSettingsRepository,
      UserSettingsRepository userSettingsRepository, CSE cseLib,
      DestinationChangeNotifier destinationChangeNotifier, AnalyticsManager analyticsManager) {
    // Arguments go straight to the constructor in declaration order. Adding a dependency therefore
    // means changing the fields, the constructor, create, get and this method together.
    return new DepositFastTelnozaCseViewModel(disposableBag, schedulers, bankRepo, bankSettingsRepository, userSettingsRepository, cseLib, destinationChangeNotifier, analyticsManager);
  }
}
