/*
 * Provides WithdrawalMoncashPresenterImpl objects for dependency injection, holding providers for
 * schedulers, a disposable bag, the bank repository and an analytics manager. create is the entry
 * point for the factory, and get resolves all four and constructs a presenter on each request.
 * newInstance skips the providers when the values are already available.
 */
package app.android.seven.bank.presenter;

import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class WithdrawalMoncashPresenterImpl_Factory implements Factory<WithdrawalMoncashPresenterImpl> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<CompositeDisposable> disposableBagProvider;

  private final Provider<BankRepository> repositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Reached only through create. Storing providers instead of values keeps resolution lazy until
   * get.
   */
  private WithdrawalMoncashPresenterImpl_Factory(Provider<AppRxSchedulers> schedulersProvider,
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<BankRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.disposableBagProvider = disposableBagProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WithdrawalMoncashPresenterImpl get() {
    // Returns a new presenter per call. If a provider throws, the exception propagates and nothing
    // is returned.
    return new WithdrawalMoncashPresenterImpl(schedulersProvider.get(), disposableBagProvider.get(), repositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static WithdrawalMoncashPresenterImpl_Factory create(Provider<AppRxSchedulers> schedulersProvider, Provider<CompositeDisposable> disposableBagProvider, Provider<BankRepository> repositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WithdrawalMoncashPresenterImpl_Factory(schedulersProvider, disposableBagProvider, repositoryProvider, analyticsManagerProvider);
  }

  public static WithdrawalMoncashPresenterImpl newInstance(
      AppRxSchedulers schedulers,
      CompositeDisposable disposableBag,
      BankRepository repository,
      AnalyticsManager analyticsManager) {
    // Hands the four arguments to the constructor as given, in the same order get uses.
    return new WithdrawalMoncashPresenterImpl(schedulers, disposableBag, repository, analyticsManager);
  }
}
