/*
 * Assembles WithdrawalPlayerTransferPresenterImpl for dependency injection from eight providers:
 * schedulers, a disposable bag, the bank repository, a BankInfoApi, a BankSettingsRepository, a
 * resource manager, CompanyInfo and a Boolean PublishSubject. create builds the factory from those
 * providers. get resolves all eight on each request and passes them in constructor order, and
 * newInstance constructs from already-resolved values. The factory holds no state beyond the
 * providers, so it can serve any number of requests.
 */
package app.android.seven.bank.presenter;

import app.android.seven.bank.api.BankInfoApi;
import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.BankSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public final class WithdrawalPlayerTransferPresenterImpl_Factory implements Factory<WithdrawalPlayerTransferPresenterImpl> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<CompositeDisposable> disposableBagProvider;

  private final Provider<BankRepository> repositoryProvider;

  /**
   * The field is named bankInfoServiceProvider but supplies a BankInfoApi. get passes its value in
   * the fourth constructor position.
   */
  private final Provider<BankInfoApi> bankInfoServiceProvider;

  private final Provider<BankSettingsRepository> bankSettingsRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  /**
   * This subject is supplied in the last position. Its binding, not this factory, decides whether
   * other objects observe the same instance.
   */
  private final Provider<PublishSubject<Boolean>> voucherSuccessSubjectProvider;

  /**
   * Private, so instances come only from create, and no provider is called during construction.
   */
  private WithdrawalPlayerTransferPresenterImpl_Factory(
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<BankRepository> repositoryProvider,
      Provider<BankInfoApi> bankInfoServiceProvider,
      Provider<BankSettingsRepository> bankSettingsRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CompanyInfo> companyInfoProvider,
      Provider<PublishSubject<Boolean>> voucherSuccessSubjectProvider) {
    this.schedulersProvider = schedulersProvider;
    this.disposableBagProvider = disposableBagProvider;
    this.repositoryProvider = repositoryProvider;
    this.bankInfoServiceProvider = bankInfoServiceProvider;
    this.bankSettingsRepositoryProvider = bankSettingsRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.companyInfoProvider = companyInfoProvider;
    this.voucherSuccessSubjectProvider = voucherSuccessSubjectProvider;
  }

  @Override
  public WithdrawalPlayerTransferPresenterImpl get() {
    // Makes eight provider calls per request, left to right in constructor order. Each call
    // returns a new presenter, and an exception from any provider stops construction.
    return new WithdrawalPlayerTransferPresenterImpl(schedulersProvider.get(), disposableBagProvider.get(), repositoryProvider.get(), bankInfoServiceProvider.get(), bankSettingsRepositoryProvider.get(), resourceManagerProvider.get(), companyInfoProvider.get(), voucherSuccessSubjectProvider.get());
  }

  /**
   * Passes the eight providers to the private constructor in the order it declares them.
   */
  public static WithdrawalPlayerTransferPresenterImpl_Factory create(
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<BankRepository> repositoryProvider,
      Provider<BankInfoApi> bankInfoServiceProvider,
      Provider<BankSettingsRepository> bankSettingsRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CompanyInfo> companyInfoProvider,
      Provider<PublishSubject<Boolean>> voucherSuccessSubjectProvider) {
    return new WithdrawalPlayerTransferPresenterImpl_Factory(schedulersProvider, disposableBagProvider, repositoryProvider, bankInfoServiceProvider, bankSettingsRepositoryProvider, resourceManagerProvider, companyInfoProvider, voucherSuccessSubjectProvider);
  }

  public static WithdrawalPlayerTransferPresenterImpl newInstance(
      AppRxSchedulers schedulers,
      CompositeDisposable disposableBag,
      BankRepository repository,
      BankInfoApi bankInfoService,
      BankSettingsRepository bankSettingsRepository,
      ResourceManager resourceManager,
      CompanyInfo companyInfo,
      PublishSubject<Boolean> voucherSuccessSubject) {
    // Builds the presenter straight from the eight values without any provider, passing them
    // unchanged, null included.
    return new WithdrawalPlayerTransferPresenterImpl(schedulers, disposableBag, repository, bankInfoService, bankSettingsRepository, resourceManager, companyInfo, voucherSuccessSubject);
  }
}
