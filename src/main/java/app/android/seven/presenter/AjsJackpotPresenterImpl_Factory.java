/*
 * Builds AjsJackpotPresenterImpl for dependency injection from four dependencies: Rx schedulers, a
 * CompositeDisposable, an AjsRepository and an AnalyticsManager. create stores one provider per
 * dependency. Each get() call resolves all four at that moment and passes them to newInstance,
 * which calls the presenter constructor in the same argument order.
 */
package app.android.seven.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.repositories.AjsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class AjsJackpotPresenterImpl_Factory implements Factory<AjsJackpotPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AjsRepository> ajsRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private AjsJackpotPresenterImpl_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AjsRepository> ajsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.ajsRepositoryProvider = ajsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AjsJackpotPresenterImpl get() {
    // Providers are resolved on every call, in constructor order. Whether each one returns a
    // shared object or a new one depends on how that provider is bound, not on this factory.
    return newInstance(rxSchedulersProvider.get(), compositeDisposableProvider.get(), ajsRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static AjsJackpotPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AjsRepository> ajsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AjsJackpotPresenterImpl_Factory(rxSchedulersProvider, compositeDisposableProvider, ajsRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Builds the presenter from objects that are already resolved, bypassing the providers. It
   * passes the arguments straight to the constructor in the order given.
   */
  public static AjsJackpotPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable compositeDisposable, AjsRepository ajsRepository,
      AnalyticsManager analyticsManager) {
    return new AjsJackpotPresenterImpl(rxSchedulers, compositeDisposable, ajsRepository, analyticsManager);
  }
}
