/*
 * Produces WithdrawalBankWireSelectionPresenterImpl for dependency injection from three providers:
 * schedulers, a disposable bag and a bank repository. create builds the factory, get resolves the
 * providers and constructs a presenter per request, and newInstance constructs one from plain
 * values.
 */
package app.android.seven.bank.presenter;

import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.base.util.AppRxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class WithdrawalBankWireSelectionPresenterImpl_Factory implements Factory<WithdrawalBankWireSelectionPresenterImpl> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<CompositeDisposable> disposableBagProvider;

  private final Provider<BankRepository> bankRepoProvider;

  /**
   * Keeps the providers unresolved, so nothing is created until get.
   */
  private WithdrawalBankWireSelectionPresenterImpl_Factory(
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<BankRepository> bankRepoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.disposableBagProvider = disposableBagProvider;
    this.bankRepoProvider = bankRepoProvider;
  }

  @Override
  public WithdrawalBankWireSelectionPresenterImpl get() {
    // Each request yields a new presenter built from fresh provider calls, passed in constructor
    // order.
    return new WithdrawalBankWireSelectionPresenterImpl(schedulersProvider.get(), disposableBagProvider.get(), bankRepoProvider.get());
  }

  public static WithdrawalBankWireSelectionPresenterImpl_Factory create(Provider<AppRxSchedulers> schedulersProvider, Provider<CompositeDisposable> disposableBagProvider, Provider<BankRepository> bankRepoProvider) {
    return new WithdrawalBankWireSelectionPresenterImpl_Factory(schedulersProvider, disposableBagProvider, bankRepoProvider);
  }

  public static WithdrawalBankWireSelectionPresenterImpl newInstance(
      AppRxSchedulers schedulers,
      CompositeDisposable disposableBag,
      BankRepository bankRepo) {
    // Path without providers for callers that already hold the three values. No validation is done
    // here.
    return new WithdrawalBankWireSelectionPresenterImpl(schedulers, disposableBag, bankRepo);
  }
}
