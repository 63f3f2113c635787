/*
 * Builds ArticleDetailsViewModel instances for Dagger from five dependency providers. create()
 * wraps the providers in a factory. Each get() then pulls one value from every provider and hands
 * them to newInstance(), which calls the view model's constructor in the same argument order.
 * Whether two view models share a dependency depends on how that provider is scoped.
 */
package app.android.seven.promotions.view.viewModel;

import app.android.seven.base.repositories.SlotsRepo;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.promotionsbase.repository.PromotionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class ArticleDetailsViewModel_Factory implements Factory<ArticleDetailsViewModel> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  private final Provider<SlotsRepo> slotsRepoProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private so callers go through create(); the fields keep the providers and resolve nothing
   * until get() runs.
   */
  private ArticleDetailsViewModel_Factory(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<SlotsRepo> slotsRepoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.slotsRepoProvider = slotsRepoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ArticleDetailsViewModel get() {
    // Returns a new view model on every call because newInstance() always constructs one. Each
    // call also asks every provider again, so an unscoped provider yields a fresh dependency each
    // time.
    return newInstance(rxSchedulersProvider.get(), disposableManagerProvider.get(), promotionsRepositoryProvider.get(), slotsRepoProvider.get(), analyticsManagerProvider.get());
  }

  public static ArticleDetailsViewModel_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<SlotsRepo> slotsRepoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ArticleDetailsViewModel_Factory(rxSchedulersProvider, disposableManagerProvider, promotionsRepositoryProvider, slotsRepoProvider, analyticsManagerProvider);
  }

  /**
   * Lets callers build the view model directly from ready values, skipping the providers; its
   * parameter order mirrors the constructor.
   */
  public static ArticleDetailsViewModel newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable disposableManager, PromotionsRepository promotionsRepository,
      SlotsRepo slotsRepo, AnalyticsManager analyticsManager) {
    return new ArticleDetailsViewModel(rxSchedulers, disposableManager, promotionsRepository, slotsRepo, analyticsManager);
  }
}
