/*
 * Builds BankRepositoryImpl objects for Dagger from fifteen providers held by a factory that only
 * create can construct. create stores the providers without reading any of them. Each later get
 * call resolves thirteen of them and passes those values, plus the two mapper providers
 * themselves, to newInstance. newInstance calls the repository constructor in one fixed argument
 * order, and it also lets a caller that already holds resolved values build a repository without
 * any providers.
 */
package app.android.seven.bank.repositories;

import app.android.seven.bank.api.BankApi;
import app.android.seven.bank.api.BankInfoApi;
import app.android.seven.bank.api.BlinkingApi;
import app.android.seven.bank.api.MonriApi;
import app.android.seven.bank.mapper.ProvidersListToDepositList;
import app.android.seven.bank.mapper.ProvidersListToWithdrawalList;
import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.data.repositorie.MenuRepository;
import app.android.seven.data.repositorie.PaymentProvidersRepo;
import app.android.seven.data.repositorie.TokenRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.data.repositorie.api.UserSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no repository itself: every get call constructs a new BankRepositoryImpl, so whether one
 * repository is shared must be decided outside this class.
 */
public final class BankRepositoryImpl_Factory implements Factory<BankRepositoryImpl> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ClientRepoView> clientRepoViewProvider;

  private final Provider<PaymentProvidersRepo> providersRepoProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<BankApi> bankServiceProvider;

  private final Provider<MonriApi> monriServiceProvider;

  private final Provider<BankInfoApi> bankInfoServiceProvider;

  private final Provider<UserSettingsApi> settingsApiProvider;

  private final Provider<BlinkingApi> blinkingApiProvider;

  /**
   * Kept as a provider and passed on unresolved by get, so the repository decides when, and how
   * often, to obtain a deposit mapper.
   */
  private final Provider<ProvidersListToDepositList> mapperDepositProvider;

  /**
   * Passed on unresolved like the deposit mapper provider, so no withdrawal mapper is created
   * while the factory builds the repository.
   */
  private final Provider<ProvidersListToWithdrawalList> mapperWithdrawalProvider;

  /**
   * The only String dependency; get reads it afresh on every call, so each repository gets
   * whatever value the provider returns at that moment.
   */
  private final Provider<String> appLanguageProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  /**
   * Private so instances come only from create; it just stores the references and reads none of
   * them.
   */
  private BankRepositoryImpl_Factory(Provider<AppRxSchedulers> schedulersProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<PaymentProvidersRepo> providersRepoProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<BankApi> bankServiceProvider,
      Provider<MonriApi> monriServiceProvider, Provider<BankInfoApi> bankInfoServiceProvider,
      Provider<UserSettingsApi> settingsApiProvider, Provider<BlinkingApi> blinkingApiProvider,
      Provider<ProvidersListToDepositList> mapperDepositProvider,
      Provider<ProvidersListToWithdrawalList> mapperWithdrawalProvider,
      Provider<String> appLanguageProvider, Provider<CompanyInfo> companyInfoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.clientRepoViewProvider = clientRepoViewProvider;
    this.providersRepoProvider = providersRepoProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.bankServiceProvider = bankServiceProvider;
    this.monriServiceProvider = monriServiceProvider;
    this.bankInfoServiceProvider = bankInfoServiceProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.blinkingApiProvider = blinkingApiProvider;
    this.mapperDepositProvider = mapperDepositProvider;
    this.mapperWithdrawalProvider = mapperWithdrawalProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public BankRepositoryImpl get() {
    // Provider reads happen left to right in this order on each call. The two mapper arguments are
    // the providers, not values, and they fit newInstance's javax.inject.Provider parameters
    // because the dagger.internal.Provider fields are accepted there as subtypes.
    return newInstance(schedulersProvider.get(), menuRepositoryProvider.get(), clientRepoViewProvider.get(), providersRepoProvider.get(), userSettingsRepositoryProvider.get(), tokenRepositoryProvider.get(), bankServiceProvider.get(), monriServiceProvider.get(), bankInfoServiceProvider.get(), settingsApiProvider.get(), blinkingApiProvider.get(), mapperDepositProvider, mapperWithdrawalProvider, appLanguageProvider.get(), companyInfoProvider.get());
  }

  /**
   * Entry point for building the factory; no provider is read here, so a dependency that cannot
   * yet be supplied only matters once get runs.
   */
  public static BankRepositoryImpl_Factory create(Provider<AppRxSchedulers> schedulersProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<PaymentProvidersRepo> providersRepoProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<BankApi> bankServiceProvider,
      Provider<MonriApi> monriServiceProvider, Provider<BankInfoApi> bankInfoServiceProvider,
      Provider<UserSettingsApi> settingsApiProvider, Provider<BlinkingApi> blinkingApiProvider,
      Provider<ProvidersListToDepositList> mapperDepositProvider,
      Provider<ProvidersListToWithdrawalList> mapperWithdrawalProvider,
      Provider<String> appLanguageProvider, Provider<CompanyInfo> companyInfoProvider) {
    return new BankRepositoryImpl_Factory(schedulersProvider, menuRepositoryProvider, clientRepoViewProvider, providersRepoProvider, userSettingsRepositoryProvider, tokenRepositoryProvider, bankServiceProvider, monriServiceProvider, bankInfoServiceProvider, settingsApiProvider, blinkingApiProvider, mapperDepositProvider, mapperWithdrawalProvider, appLanguageProvider, companyInfoProvider);
  }

  /**
   * Builds a repository from values a caller has already resolved. Any change to the
   * BankRepositoryImpl constructor's parameter list must be mirrored here, in get and in create,
   * since all three pass arguments by position.
   */
  public static BankRepositoryImpl newInstance(AppRxSchedulers schedulers,
      MenuRepository menuRepository, ClientRepoView clientRepoView,
      PaymentProvidersRepo providersRepo, UserSettingsRepository userSettingsRepository,
      TokenRepository tokenRepository, BankApi bankService, MonriApi monriService,
      BankInfoApi bankInfoService, UserSettingsApi settingsApi, BlinkingApi blinkingApi,
      javax.inject.Provider<ProvidersListToDepositList> mapperDeposit,
      javax.inject.Provider<ProvidersListToWithdrawalList> mapperWithdrawal, String appLanguage,
      CompanyInfo companyInfo) {
    return new BankRepositoryImpl(schedulers, menuRepository, clientRepoView, providersRepo, userSettingsRepository, tokenRepository, bankService, monriService, bankInfoService, settingsApi, blinkingApi, mapperDeposit, mapperWithdrawal, appLanguage, companyInfo);
  }
}
