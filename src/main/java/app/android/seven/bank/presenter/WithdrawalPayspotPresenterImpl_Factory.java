/*
 * Builds WithdrawalPayspotPresenterImpl for dependency injection from five providers: schedulers,
 * a disposable bag, the bank repository, an analytics manager and a Boolean PublishSubject. create
 * produces the factory. get resolves every provider in constructor order and constructs a new
 * presenter per request, and newInstance does the same from values the caller supplies.
 */
package app.android.seven.bank.presenter;

import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public final class WithdrawalPayspotPresenterImpl_Factory implements Factory<WithdrawalPayspotPresenterImpl> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<CompositeDisposable> disposableBagProvider;

  private final Provider<BankRepository> repositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only forwards the subject its binding yields. If that binding hands out one shared subject,
   * its Boolean events reach every subscriber of it; otherwise each presenter gets its own.
   */
  private final Provider<PublishSubject<Boolean>> userVerificationCheckSubjectProvider;

  /**
   * Private, so create is the only way in. The providers stay unresolved until get.
   */
  private WithdrawalPayspotPresenterImpl_Factory(Provider<AppRxSchedulers> schedulersProvider,
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<BankRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PublishSubject<Boolean>> userVerificationCheckSubjectProvider) {
    this.schedulersProvider = schedulersProvider;
    this.disposableBagProvider = disposableBagProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userVerificationCheckSubjectProvider = userVerificationCheckSubjectProvider;
  }

  @Override
  public WithdrawalPayspotPresenterImpl get() {
    // Makes five provider lookups per call, in constructor order. Any exception from a provider
    // aborts construction.
    return new WithdrawalPayspotPresenterImpl(schedulersProvider.get(), disposableBagProvider.get(), repositoryProvider.get(), analyticsManagerProvider.get(), userVerificationCheckSubjectProvider.get());
  }

  public static WithdrawalPayspotPresenterImpl_Factory create(Provider<AppRxSchedulers> schedulersProvider, Provider<CompositeDisposable> disposableBagProvider, Provider<BankRepository> repositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PublishSubject<Boolean>> userVerificationCheckSubjectProvider) {
    return new WithdrawalPayspotPresenterImpl_Factory(schedulersProvider, disposableBagProvider, repositoryProvider, analyticsManagerProvider, userVerificationCheckSubjectProvider);
  }

  public static WithdrawalPayspotPresenterImpl newInstance(
      AppRxSchedulers schedulers,
      CompositeDisposable disposableBag,
      BankRepository repository,
      AnalyticsManager analyticsManager,
      PublishSubject<Boolean> userVerificationCheckSubject) {
    // Construction without providers: the arguments, null included, go to the constructor
    // untouched.
    return new WithdrawalPayspotPresenterImpl(schedulers, disposableBag, repository, analyticsManager, userVerificationCheckSubject);
  }
}
