/*
 * Creates LoyaltyPresenterImpl for dependency injection. create captures three providers, for
 * schedulers, a CompositeDisposable and the offers repository. get resolves each one and passes
 * them to newInstance, which calls the constructor. Nothing is cached here, so each get call
 * produces a separate presenter.
 */
package app.android.seven.offers.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.offers.repositories.OffersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class LoyaltyPresenterImpl_Factory implements Factory<LoyaltyPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<OffersRepository> repositoryProvider;

  private LoyaltyPresenterImpl_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<OffersRepository> repositoryProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyPresenterImpl get() {
    // Providers are resolved in constructor-parameter order on every call. Any sharing of the
    // CompositeDisposable or repository between presenters depends on how those providers are
    // bound.
    return newInstance(rxSchedulersProvider.get(), disposableManagerProvider.get(), repositoryProvider.get());
  }

  public static LoyaltyPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<OffersRepository> repositoryProvider) {
    return new LoyaltyPresenterImpl_Factory(rxSchedulersProvider, disposableManagerProvider, repositoryProvider);
  }

  /**
   * Static entry point that builds the presenter from already resolved dependencies. It adds no
   * null checks of its own.
   */
  public static LoyaltyPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable disposableManager, OffersRepository repository) {
    return new LoyaltyPresenterImpl(rxSchedulers, disposableManager, repository);
  }
}
