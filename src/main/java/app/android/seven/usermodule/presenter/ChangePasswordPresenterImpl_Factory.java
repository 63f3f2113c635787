/*
 * Supplies ChangePasswordPresenterImpl objects built from three providers: schedulers, a
 * disposable container and a user repository. create stores the providers, and get() reads one
 * value from each in constructor order. It then hands those values to newInstance, which calls the
 * presenter constructor.
 */
package app.android.seven.usermodule.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.usermodule.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class ChangePasswordPresenterImpl_Factory implements Factory<ChangePasswordPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The constructor is private and create is the public entry point. The providers are kept
   * exactly as passed, so a null provider only surfaces as a NullPointerException inside get().
   */
  private ChangePasswordPresenterImpl_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangePasswordPresenterImpl get() {
    // Java evaluates the arguments left to right, so the schedulers are fetched first and the
    // repository last. Every call constructs a new presenter.
    return newInstance(rxSchedulersProvider.get(), compositeDisposableProvider.get(), userRepositoryProvider.get());
  }

  public static ChangePasswordPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangePasswordPresenterImpl_Factory(rxSchedulersProvider, compositeDisposableProvider, userRepositoryProvider);
  }

  /**
   * The argument order matches the presenter constructor. Code that already holds the three
   * objects can call this without any providers.
   */
  public static ChangePasswordPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable compositeDisposable, UserRepository userRepository) {
    return new ChangePasswordPresenterImpl(rxSchedulers, compositeDisposable, userRepository);
  }
}
