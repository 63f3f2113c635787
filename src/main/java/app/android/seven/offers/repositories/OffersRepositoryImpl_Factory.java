/*
 * Builds OffersRepositoryImpl instances from six providers. create stores the providers, and each
 * call to get reads one value from every provider and passes them to newInstance, which calls the
 * repository constructor. The values are read in constructor order: bonus API, loyalty API,
 * language string, schedulers, user settings repository, company info. Whether two repositories
 * receive the same dependency objects depends on how each provider is bound, not on this class.
 */
package app.android.seven.offers.repositories;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.offers.api.BonusApi;
import app.android.seven.offers.api.LoyaltyApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffersRepositoryImpl_Factory implements Factory<OffersRepositoryImpl> {
  private final Provider<BonusApi> offerApiProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  /**
   * Typed only as String, so the repository gets whatever String is bound for this slot, read
   * again on every get.
   */
  private final Provider<String> appLanguageProvider;

  private final Provider<AppRxSchedulers> schedulersProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private OffersRepositoryImpl_Factory(Provider<BonusApi> offerApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider, Provider<String> appLanguageProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    this.offerApiProvider = offerApiProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.schedulersProvider = schedulersProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public OffersRepositoryImpl get() {
    // Dependencies are resolved at call time rather than when the factory is built, so every get
    // consults all six providers anew. The argument order must match newInstance's parameter list.
    return newInstance(offerApiProvider.get(), loyaltyApiProvider.get(), appLanguageProvider.get(), schedulersProvider.get(), userSettingsRepositoryProvider.get(), companyInfoProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain a factory.
   */
  public static OffersRepositoryImpl_Factory create(Provider<BonusApi> offerApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider, Provider<String> appLanguageProvider,
      Provider<AppRxSchedulers> schedulersProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new OffersRepositoryImpl_Factory(offerApiProvider, loyaltyApiProvider, appLanguageProvider, schedulersProvider, userSettingsRepositoryProvider, companyInfoProvider);
  }

  /**
   * Construction path that bypasses the providers, for callers that already hold all six values.
   */
  public static OffersRepositoryImpl newInstance(BonusApi offerApi, LoyaltyApi loyaltyApi,
      String appLanguage, AppRxSchedulers schedulers,
      UserSettingsRepository userSettingsRepository, CompanyInfo companyInfo) {
    return new OffersRepositoryImpl(offerApi, loyaltyApi, appLanguage, schedulers, userSettingsRepository, companyInfo);
  }
}
