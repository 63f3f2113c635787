/*
 * Builds LiveSplashViewModel instances from three providers (CompositeDisposable, AppRxSchedulers
 * and ConfigRepoView), which are held for the factory's lifetime. create wraps the providers, and
 * get pulls one value from each, in constructor order, and passes them to newInstance, which calls
 * the constructor.
 */
package app.android.seven.livesplash.viewModel;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.liveBase.repositories.ConfigRepoView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class LiveSplashViewModel_Factory implements Factory<LiveSplashViewModel> {
  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<ConfigRepoView> configRepoProvider;

  private LiveSplashViewModel_Factory(
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<ConfigRepoView> configRepoProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.configRepoProvider = configRepoProvider;
  }

  /**
   * Each call constructs a new view model; whether the three arguments are shared between calls
   * depends on how the providers themselves are scoped.
   */
  @Override
  public LiveSplashViewModel get() {
    return newInstance(disposableManagerProvider.get(), rxSchedulersProvider.get(), configRepoProvider.get());
  }

  public static LiveSplashViewModel_Factory create(
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<ConfigRepoView> configRepoProvider) {
    return new LiveSplashViewModel_Factory(disposableManagerProvider, rxSchedulersProvider, configRepoProvider);
  }

  /**
   * Usable without providers when the caller already holds all three dependencies.
   */
  public static LiveSplashViewModel newInstance(CompositeDisposable disposableManager,
      AppRxSchedulers rxSchedulers, ConfigRepoView configRepo) {
    return new LiveSplashViewModel(disposableManager, rxSchedulers, configRepo);
  }
}
