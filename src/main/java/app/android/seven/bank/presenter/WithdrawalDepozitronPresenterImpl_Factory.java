/*
 * Creates WithdrawalDepozitronPresenterImpl instances for dependency injection from six providers:
 * schedulers, a disposable bag, the bank repository, a resource manager, analytics and a Boolean
 * PublishSubject. create is the only way to obtain the factory. get resolves every provider and
 * constructs the presenter on each call, and newInstance builds one from values already in hand.
 */
package app.android.seven.bank.presenter;

import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public final class WithdrawalDepozitronPresenterImpl_Factory implements Factory<WithdrawalDepozitronPresenterImpl> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<CompositeDisposable> disposableBagProvider;

  private final Provider<BankRepository> repositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The factory forwards whatever subject this provider returns. The binding's scope decides
   * whether several presenters see the same subject, and so each other's emissions.
   */
  private final Provider<PublishSubject<Boolean>> userVerificationCheckSubjectProvider;

  /**
   * Private constructor reached only through create. Storing the six providers defers all
   * dependency resolution to get.
   */
  private WithdrawalDepozitronPresenterImpl_Factory(Provider<AppRxSchedulers> schedulersProvider,
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<BankRepository> repositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PublishSubject<Boolean>> userVerificationCheckSubjectProvider) {
    this.schedulersProvider = schedulersProvider;
    this.disposableBagProvider = disposableBagProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userVerificationCheckSubjectProvider = userVerificationCheckSubjectProvider;
  }

  @Override
  public WithdrawalDepozitronPresenterImpl get() {
    // Providers are called left to right in constructor order. An exception from any one of them
    // aborts construction, so no partially built presenter is returned.
    return new WithdrawalDepozitronPresenterImpl(schedulersProvider.get(), disposableBagProvider.get(), repositoryProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), userVerificationCheckSubjectProvider.get());
  }

  public static WithdrawalDepozitronPresenterImpl_Factory create(Provider<AppRxSchedulers> schedulersProvider, Provider<CompositeDisposable> disposableBagProvider, Provider<BankRepository> repositoryProvider, Provider<ResourceManager> resourceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PublishSubject<Boolean>> userVerificationCheckSubjectProvider) {
    return new WithdrawalDepozitronPresenterImpl_Factory(schedulersProvider, disposableBagProvider, repositoryProvider, resourceManagerProvider, analyticsManagerProvider, userVerificationCheckSubjectProvider);
  }

  public static WithdrawalDepozitronPresenterImpl newInstance(
      AppRxSchedulers schedulers,
      CompositeDisposable disposableBag,
      BankRepository repository,
      ResourceManager resourceManager,
      AnalyticsManager analyticsManager,
      PublishSubject<Boolean> userVerificationCheckSubject) {
    // Bypasses the providers entirely and passes the arguments unchanged, including null, to the
    // presenter constructor.
    return new WithdrawalDepozitronPresenterImpl(schedulers, disposableBag, repository, resourceManager, analyticsManager, userVerificationCheckSubject);
  }
}
