/*
 * Supplies TransactionsPresenterImpl through dependency injection: create stores providers for the
 * schedulers, disposable bag and repository, and get resolves all three and builds the presenter.
 */
package app.android.seven.bank.presenter;

import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.base.util.AppRxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class TransactionsPresenterImpl_Factory implements Factory<TransactionsPresenterImpl> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<CompositeDisposable> disposableBagProvider;

  private final Provider<BankRepository> repositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory has no side effects and
   * resolution waits until get.
   */
  private TransactionsPresenterImpl_Factory(Provider<AppRxSchedulers> schedulersProvider,
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<BankRepository> repositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.disposableBagProvider = disposableBagProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionsPresenterImpl get() {
    // Arguments go in the presenter constructor's order. A new presenter is returned on every
    // call, while the providers' bindings decide whether its dependencies are shared.
    return new TransactionsPresenterImpl(schedulersProvider.get(), disposableBagProvider.get(), repositoryProvider.get());
  }

  public static TransactionsPresenterImpl_Factory create(Provider<AppRxSchedulers> schedulersProvider, Provider<CompositeDisposable> disposableBagProvider, Provider<BankRepository> repositoryProvider) {
    return new TransactionsPresenterImpl_Factory(schedulersProvider, disposableBagProvider, repositoryProvider);
  }

  public static TransactionsPresenterImpl newInstance(
      AppRxSchedulers schedulers,
      CompositeDisposable disposableBag,
      BankRepository repository) {
    // Constructs directly from resolved values and bypasses the providers, for callers that
    // already hold the three dependencies.
    return new TransactionsPresenterImpl(schedulers, disposableBag, repository);
  }
}
