/*
 * Builds PromotionsViewModel instances for Dagger from three providers. create() stores the
 * providers, and each get() resolves all three and passes them to newInstance(). newInstance()
 * calls the constructor with the scheduler, the disposable container and the repository, in that
 * order.
 */
package app.android.seven.promotions.view.viewModel;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.promotionsbase.repository.PromotionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class PromotionsViewModel_Factory implements Factory<PromotionsViewModel> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  /**
   * Private so instances come only from create(); no provider is resolved until get() runs.
   */
  private PromotionsViewModel_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<PromotionsRepository> promotionsRepositoryProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public PromotionsViewModel get() {
    // Each call yields a new view model and asks every provider again, so sharing of dependencies
    // follows the providers' own scoping.
    return newInstance(rxSchedulersProvider.get(), disposableManagerProvider.get(), promotionsRepositoryProvider.get());
  }

  public static PromotionsViewModel_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<PromotionsRepository> promotionsRepositoryProvider) {
    return new PromotionsViewModel_Factory(rxSchedulersProvider, disposableManagerProvider, promotionsRepositoryProvider);
  }

  /**
   * Builds the view model straight from given values, bypassing the providers.
   */
  public static PromotionsViewModel newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable disposableManager, PromotionsRepository promotionsRepository) {
    return new PromotionsViewModel(rxSchedulers, disposableManager, promotionsRepository);
  }
}
