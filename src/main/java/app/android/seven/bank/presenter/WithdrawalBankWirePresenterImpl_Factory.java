/*
 * Assembles WithdrawalBankWirePresenterImpl from six injected dependencies: schedulers, a
 * disposable bag, the bank repository, an info-message notifier, an analytics manager and a
 * Boolean PublishSubject. create captures a provider for each one. get resolves them in
 * constructor order on every request, and newInstance does the same from values the caller already
 * holds.
 */
package app.android.seven.bank.presenter;

import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.InfoMessageNotifier;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public final class WithdrawalBankWirePresenterImpl_Factory implements Factory<WithdrawalBankWirePresenterImpl> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<CompositeDisposable> disposableBagProvider;

  private final Provider<BankRepository> repositoryProvider;

  private final Provider<InfoMessageNotifier> infoMessageNotifierProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The factory only forwards what this provider returns. Whether the presenter shares this
   * PublishSubject<Boolean> with other objects depends entirely on how that binding is scoped.
   */
  private final Provider<PublishSubject<Boolean>> userVerificationCheckSubjectProvider;

  /**
   * Private, so instances are obtained through create. Storing providers rather than values defers
   * the resolution of every dependency until get.
   */
  private WithdrawalBankWirePresenterImpl_Factory(Provider<AppRxSchedulers> schedulersProvider,
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<BankRepository> repositoryProvider,
      Provider<InfoMessageNotifier> infoMessageNotifierProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PublishSubject<Boolean>> userVerificationCheckSubjectProvider) {
    this.schedulersProvider = schedulersProvider;
    this.disposableBagProvider = disposableBagProvider;
    this.repositoryProvider = repositoryProvider;
    this.infoMessageNotifierProvider = infoMessageNotifierProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userVerificationCheckSubjectProvider = userVerificationCheckSubjectProvider;
  }

  @Override
  public WithdrawalBankWirePresenterImpl get() {
    // Returns a new presenter per call. If any provider throws, no presenter is built and the
    // exception reaches the caller.
    return new WithdrawalBankWirePresenterImpl(schedulersProvider.get(), disposableBagProvider.get(), repositoryProvider.get(), infoMessageNotifierProvider.get(), analyticsManagerProvider.get(), userVerificationCheckSubjectProvider.get());
  }

  public static WithdrawalBankWirePresenterImpl_Factory create(Provider<AppRxSchedulers> schedulersProvider, Provider<CompositeDisposable> disposableBagProvider, Provider<BankRepository> repositoryProvider, Provider<InfoMessageNotifier> infoMessageNotifierProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PublishSubject<Boolean>> userVerificationCheckSubjectProvider) {
    return new WithdrawalBankWirePresenterImpl_Factory(schedulersProvider, disposableBagProvider, repositoryProvider, infoMessageNotifierProvider, analyticsManagerProvider, userVerificationCheckSubjectProvider);
  }

  /**
   * Same construction as get but without providers, for code that has already resolved the six
   * values. It adds no checks, so null arguments go straight to the constructor.
   */
  public static WithdrawalBankWirePresenterImpl newInstance(
      AppRxSchedulers schedulers,
      CompositeDisposable disposableBag,
      BankRepository repository,
      InfoMessageNotifier infoMessageNotifier,
      AnalyticsManager analyticsManager,
      PublishSubject<Boolean> userVerificationCheckSubject) {
    return new WithdrawalBankWirePresenterImpl(schedulers, disposableBag, repository, infoMessageNotifier, analyticsManager, userVerificationCheckSubject);
  }
}
