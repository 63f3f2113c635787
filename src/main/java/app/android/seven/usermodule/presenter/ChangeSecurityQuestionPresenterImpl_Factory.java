/*
 * Produces ChangeSecurityQuestionPresenterImpl objects from four providers: schedulers, a
 * disposable container, a user repository and an app settings repository. create captures the
 * providers in final fields, and get() pulls one value from each. Those values go to newInstance,
 * which is the single place the presenter constructor is invoked.
 */
package app.android.seven.usermodule.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.usermodule.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class ChangeSecurityQuestionPresenterImpl_Factory implements Factory<ChangeSecurityQuestionPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds the AppSettingsRepository provider, the one dependency this factory adds beyond the
   * scheduler, disposable and user repository set used by its neighbours.
   */
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create. No argument is checked, so a
   * null provider fails later, at get(), with a NullPointerException.
   */
  private ChangeSecurityQuestionPresenterImpl_Factory(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public ChangeSecurityQuestionPresenterImpl get() {
    // Each call re-queries all four providers left to right and returns a new presenter. Whether
    // those values are shared between calls depends entirely on the providers passed to create.
    return newInstance(rxSchedulersProvider.get(), compositeDisposableProvider.get(), userRepositoryProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static ChangeSecurityQuestionPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new ChangeSecurityQuestionPresenterImpl_Factory(rxSchedulersProvider, compositeDisposableProvider, userRepositoryProvider, appSettingsRepositoryProvider);
  }

  /**
   * This method is static and needs no providers, so callers holding ready objects can build the
   * presenter directly. It adds nothing beyond the constructor call.
   */
  public static ChangeSecurityQuestionPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable compositeDisposable, UserRepository userRepository,
      AppSettingsRepository appSettingsRepository) {
    return new ChangeSecurityQuestionPresenterImpl(rxSchedulers, compositeDisposable, userRepository, appSettingsRepository);
  }
}
