/*
 * Builds WebGameRepositoryImpl objects from eight providers: schedulers, then the product, client,
 * user settings and token repositories, then a BehaviorSubject of balance data, a language String
 * and company info. create stores these providers unresolved. Each get() resolves every one of
 * them in constructor order and passes the results to newInstance, the only place the repository
 * constructor is called. The balance subject comes from a provider, so whether several
 * repositories share one subject depends on how that provider is bound.
 */
package app.android.seven.webGame.data;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.response.BalanceData;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.data.repositorie.ProductRepository;
import app.android.seven.data.repositorie.TokenRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebGameRepositoryImpl_Factory implements Factory<WebGameRepositoryImpl> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ClientRepoView> clientRepoProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  // Typed as BehaviorSubject<BalanceData>, so the binding must supply exactly this generic type
  // for the lookup to match.
  private final Provider<BehaviorSubject<BalanceData>> balanceSubjectProvider;

  // The factory does not inspect this value, so whatever String the provider returns, empty or
  // null included, reaches the repository unchanged.
  private final Provider<String> appLanguageProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private WebGameRepositoryImpl_Factory(Provider<AppRxSchedulers> schedulersProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ClientRepoView> clientRepoProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<BehaviorSubject<BalanceData>> balanceSubjectProvider,
      Provider<String> appLanguageProvider, Provider<CompanyInfo> companyInfoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.clientRepoProvider = clientRepoProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.balanceSubjectProvider = balanceSubjectProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public WebGameRepositoryImpl get() {
    // Providers are resolved left to right, so if one throws, the later ones are not asked and no
    // repository is created. The order must match newInstance: schedulers, product, client,
    // settings, token, balance subject, language, company info.
    return newInstance(schedulersProvider.get(), productRepositoryProvider.get(), clientRepoProvider.get(), userSettingsRepositoryProvider.get(), tokenRepositoryProvider.get(), balanceSubjectProvider.get(), appLanguageProvider.get(), companyInfoProvider.get());
  }

  public static WebGameRepositoryImpl_Factory create(
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ClientRepoView> clientRepoProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<BehaviorSubject<BalanceData>> balanceSubjectProvider,
      Provider<String> appLanguageProvider, Provider<CompanyInfo> companyInfoProvider) {
    return new WebGameRepositoryImpl_Factory(schedulersProvider, productRepositoryProvider, clientRepoProvider, userSettingsRepositoryProvider, tokenRepositoryProvider, balanceSubjectProvider, appLanguageProvider, companyInfoProvider);
  }

  // Arguments go straight to the constructor, so direct callers bypass the providers entirely.
  public static WebGameRepositoryImpl newInstance(AppRxSchedulers schedulers,
      ProductRepository productRepository, ClientRepoView clientRepo,
      UserSettingsRepository userSettingsRepository, TokenRepository tokenRepository,
      BehaviorSubject<BalanceData> balanceSubject, String appLanguage, CompanyInfo companyInfo) {
    return new WebGameRepositoryImpl(schedulers, productRepository, clientRepo, userSettingsRepository, tokenRepository, balanceSubject, appLanguage, companyInfo);
  }
}
