/*
 * Produces UserIdentityVerificationPresenterImpl objects from four providers: schedulers, a
 * disposable container, a user repository and a user settings repository. create records the
 * providers, and get() takes one value from each. It then calls newInstance, which constructs the
 * presenter with the values in that same order.
 */
package app.android.seven.usermodule.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.usermodule.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class UserIdentityVerificationPresenterImpl_Factory implements Factory<UserIdentityVerificationPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Named settingsRepositoryProvider, but it supplies a UserSettingsRepository, not the
   * AppSettingsRepository that a field of the same name supplies in
   * UserAccountPresenterImpl_Factory.
   */
  private final Provider<UserSettingsRepository> settingsRepositoryProvider;

  /**
   * The constructor is private, so create is the entry point. The providers are stored with no
   * null check, and a missing one fails only at get().
   */
  private UserIdentityVerificationPresenterImpl_Factory(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSettingsRepository> settingsRepositoryProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UserIdentityVerificationPresenterImpl get() {
    // Each call re-reads all four providers, left to right, and builds a new presenter from the
    // results.
    return newInstance(rxSchedulersProvider.get(), compositeDisposableProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static UserIdentityVerificationPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSettingsRepository> settingsRepositoryProvider) {
    return new UserIdentityVerificationPresenterImpl_Factory(rxSchedulersProvider, compositeDisposableProvider, userRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Static and provider-free, this lets callers holding the four objects construct the presenter
   * directly. It does nothing beyond the constructor call.
   */
  public static UserIdentityVerificationPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable compositeDisposable, UserRepository userRepository,
      UserSettingsRepository settingsRepository) {
    return new UserIdentityVerificationPresenterImpl(rxSchedulers, compositeDisposable, userRepository, settingsRepository);
  }
}
