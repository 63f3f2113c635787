/*
 * Supplies TCHistoryPresenterImpl instances: create stores providers for the Rx schedulers, a
 * CompositeDisposable and the TicketCheckRepository, and get resolves all three and passes them to
 * newInstance, which calls the presenter constructor.
 */
package app.android.seven.ticketcheck.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.ticketcheck.repository.TicketCheckRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class TCHistoryPresenterImpl_Factory implements Factory<TCHistoryPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<TicketCheckRepository> repoProvider;

  private TCHistoryPresenterImpl_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TicketCheckRepository> repoProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Each call resolves the three providers again and constructs a new presenter; whether the
   * dependencies themselves are shared between presenters depends on how their providers were
   * bound.
   */
  @Override
  public TCHistoryPresenterImpl get() {
    return newInstance(rxSchedulersProvider.get(), compositeDisposableProvider.get(), repoProvider.get());
  }

  public static TCHistoryPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TicketCheckRepository> repoProvider) {
    return new TCHistoryPresenterImpl_Factory(rxSchedulersProvider, compositeDisposableProvider, repoProvider);
  }

  /**
   * Argument order must match the TCHistoryPresenterImpl constructor: schedulers, disposable
   * container, repository.
   */
  public static TCHistoryPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable compositeDisposable, TicketCheckRepository repo) {
    return new TCHistoryPresenterImpl(rxSchedulers, compositeDisposable, repo);
  }
}
