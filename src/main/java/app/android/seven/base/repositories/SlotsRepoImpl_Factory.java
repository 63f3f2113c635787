/*
 * Creates SlotsRepoImpl objects from three providers: the slots API, an app language string and
 * CompanyInfo. get() pulls one value from each provider and passes them to newInstance, which
 * calls the constructor. No instance is cached, so every get() builds a new repository.
 */
package app.android.seven.base.repositories;

import app.android.seven.base.api.MarketingSlotsApi;
import app.android.seven.base.data.CompanyInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SlotsRepoImpl_Factory implements Factory<SlotsRepoImpl> {
  private final Provider<MarketingSlotsApi> marketingSlotsApiProvider;

  /**
   * A bare String binding; which string arrives depends on how the component binds String, since
   * the type alone does not tell them apart.
   */
  private final Provider<String> appLanguageProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private SlotsRepoImpl_Factory(
      Provider<MarketingSlotsApi> marketingSlotsApiProvider,
      Provider<String> appLanguageProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    this.marketingSlotsApiProvider = marketingSlotsApiProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public SlotsRepoImpl get() {
    // The arguments follow the constructor's order (API, language, company info); reordering them
    // would pass the wrong value, and the two object types would no longer compile.
    return newInstance(
        marketingSlotsApiProvider.get(), appLanguageProvider.get(), companyInfoProvider.get());
  }

  public static SlotsRepoImpl_Factory create(
      Provider<MarketingSlotsApi> marketingSlotsApiProvider,
      Provider<String> appLanguageProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new SlotsRepoImpl_Factory(
        marketingSlotsApiProvider, appLanguageProvider, companyInfoProvider);
  }

  /**
   * Lets callers build the repository from ready values without any providers.
   */
  public static SlotsRepoImpl newInstance(
      MarketingSlotsApi marketingSlotsApi, String appLanguage, CompanyInfo companyInfo) {
    return new SlotsRepoImpl(marketingSlotsApi, appLanguage, companyInfo);
  }
}
