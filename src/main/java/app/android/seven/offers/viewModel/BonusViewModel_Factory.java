/*
 * Creates BonusViewModel instances from three providers: the schedulers, a CompositeDisposable and
 * the OffersRepository. create stores the providers. get reads one value from each provider and
 * passes them in constructor order to newInstance, which calls the BonusViewModel constructor.
 */
package app.android.seven.offers.viewModel;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.offers.repositories.OffersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class BonusViewModel_Factory implements Factory<BonusViewModel> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  /**
   * A CompositeDisposable is drawn from this provider on every get. Whether view models share one
   * depends on its binding.
   */
  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private BonusViewModel_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public BonusViewModel get() {
    // Nothing is resolved when the factory is built; every request consults all three providers.
    return newInstance(rxSchedulersProvider.get(), disposableManagerProvider.get(), offersRepositoryProvider.get());
  }

  public static BonusViewModel_Factory create(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    return new BonusViewModel_Factory(rxSchedulersProvider, disposableManagerProvider, offersRepositoryProvider);
  }

  public static BonusViewModel newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable disposableManager, OffersRepository offersRepository) {
    return new BonusViewModel(rxSchedulers, disposableManager, offersRepository);
  }
}
