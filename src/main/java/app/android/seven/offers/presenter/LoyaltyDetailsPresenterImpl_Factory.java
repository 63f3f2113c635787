/*
 * Creates LoyaltyDetailsPresenterImpl for dependency injection from three providers: schedulers, a
 * CompositeDisposable and the offers repository. create stores the providers. get resolves all
 * three and passes them to newInstance, which calls the constructor directly. The factory keeps no
 * presenter, so each get call yields a new presenter with freshly resolved dependencies.
 */
package app.android.seven.offers.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.offers.repositories.OffersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class LoyaltyDetailsPresenterImpl_Factory implements Factory<LoyaltyDetailsPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<OffersRepository> repositoryProvider;

  private LoyaltyDetailsPresenterImpl_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<OffersRepository> repositoryProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyDetailsPresenterImpl get() {
    // Providers are queried in constructor-parameter order. Whether each call returns a shared or
    // a new instance is up to the provider, not this class.
    return newInstance(rxSchedulersProvider.get(), disposableManagerProvider.get(), repositoryProvider.get());
  }

  public static LoyaltyDetailsPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<OffersRepository> repositoryProvider) {
    return new LoyaltyDetailsPresenterImpl_Factory(rxSchedulersProvider, disposableManagerProvider, repositoryProvider);
  }

  /**
   * Static so a caller that already holds the three dependencies can build a presenter without
   * creating factory objects. It adds no null checks beyond what the constructor does.
   */
  public static LoyaltyDetailsPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable disposableManager, OffersRepository repository) {
    return new LoyaltyDetailsPresenterImpl(rxSchedulers, disposableManager, repository);
  }
}
