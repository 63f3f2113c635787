/*
 * Builds ResendEmailVerificationPresenterImpl objects from a schedulers provider, a
 * disposable-container provider and a user-repository provider. create stores them, and get()
 * reads each once per call in constructor order. The three values are forwarded to newInstance,
 * which calls the presenter constructor.
 */
package app.android.seven.usermodule.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.usermodule.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class ResendEmailVerificationPresenterImpl_Factory implements Factory<ResendEmailVerificationPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory. Providers are not
   * validated here, so a null one shows up only as a NullPointerException from get().
   */
  private ResendEmailVerificationPresenterImpl_Factory(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResendEmailVerificationPresenterImpl get() {
    // Each call fetches fresh values from all three providers, schedulers first, and constructs a
    // new presenter object.
    return newInstance(rxSchedulersProvider.get(), compositeDisposableProvider.get(), userRepositoryProvider.get());
  }

  public static ResendEmailVerificationPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ResendEmailVerificationPresenterImpl_Factory(rxSchedulersProvider, compositeDisposableProvider, userRepositoryProvider);
  }

  /**
   * The parameters follow the presenter constructor's order. This static path skips the providers
   * when the caller already has the objects.
   */
  public static ResendEmailVerificationPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable compositeDisposable, UserRepository userRepository) {
    return new ResendEmailVerificationPresenterImpl(rxSchedulers, compositeDisposable, userRepository);
  }
}
