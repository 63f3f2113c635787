/*
 * Creates BonusDetailsViewModel instances from three providers: the Rx schedulers, a
 * CompositeDisposable and the OffersRepository. create stores the providers. get reads one value
 * from each provider and passes them in constructor order to newInstance, which calls the view
 * model constructor.
 */
package app.android.seven.offers.viewModel;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.offers.repositories.OffersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class BonusDetailsViewModel_Factory implements Factory<BonusDetailsViewModel> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  /**
   * Each get draws a CompositeDisposable from this provider. Whether separate view models share
   * one depends on how it is bound.
   */
  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private BonusDetailsViewModel_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  @Override
  public BonusDetailsViewModel get() {
    // The providers are consulted only when a view model is requested, so each request resolves
    // its dependencies separately.
    return newInstance(rxSchedulersProvider.get(), disposableManagerProvider.get(), offersRepositoryProvider.get());
  }

  public static BonusDetailsViewModel_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    return new BonusDetailsViewModel_Factory(rxSchedulersProvider, disposableManagerProvider, offersRepositoryProvider);
  }

  /**
   * Constructs the view model from values already at hand, without going through the providers.
   */
  public static BonusDetailsViewModel newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable disposableManager, OffersRepository offersRepository) {
    return new BonusDetailsViewModel(rxSchedulers, disposableManager, offersRepository);
  }
}
