/*
 * Creates AccountClosurePresenterImpl objects from two providers. create keeps the providers, and
 * get() takes a CompositeDisposable and a UserRepository from them and passes both to newInstance,
 * which runs the presenter constructor.
 */
package app.android.seven.usermodule.presenter;

import app.android.seven.usermodule.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class AccountClosurePresenterImpl_Factory implements Factory<AccountClosurePresenterImpl> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to get a factory. Providers are stored
   * as given, with no null check, so a null one fails with a NullPointerException only when get()
   * runs.
   */
  private AccountClosurePresenterImpl_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountClosurePresenterImpl get() {
    // Each call asks both providers again and builds a new presenter, fetching the disposable
    // container before the repository.
    return newInstance(compositeDisposableProvider.get(), userRepositoryProvider.get());
  }

  public static AccountClosurePresenterImpl_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountClosurePresenterImpl_Factory(compositeDisposableProvider, userRepositoryProvider);
  }

  public static AccountClosurePresenterImpl newInstance(CompositeDisposable compositeDisposable,
      UserRepository userRepository) {
    return new AccountClosurePresenterImpl(compositeDisposable, userRepository);
  }
}
