/*
 * Builds PromotionsRepositoryImpl objects for Dagger from four providers. The providers are stored
 * once by create(). On each get() call, every provider is asked for a value and the four values go
 * to newInstance, which calls the repository constructor. newInstance can also be called directly
 * with ready values, skipping the providers. Nothing is cached here, so every get() yields a new
 * repository.
 */
package app.android.seven.promotionsbase.repository;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.promotionsbase.api.PromotionsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromotionsRepositoryImpl_Factory implements Factory<PromotionsRepositoryImpl> {
  private final Provider<PromotionsApi> promotionsApiProvider;

  private final Provider<String> appLanguageProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  /**
   * Private, so instances come only through create().
   */
  private PromotionsRepositoryImpl_Factory(Provider<PromotionsApi> promotionsApiProvider,
      Provider<String> appLanguageProvider, Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    this.promotionsApiProvider = promotionsApiProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public PromotionsRepositoryImpl get() {
    // Arguments follow the constructor's order: api, language, schedulers, then company info. Each
    // provider is asked afresh on every call.
    return newInstance(promotionsApiProvider.get(), appLanguageProvider.get(), rxSchedulersProvider.get(), companyInfoProvider.get());
  }

  public static PromotionsRepositoryImpl_Factory create(
      Provider<PromotionsApi> promotionsApiProvider, Provider<String> appLanguageProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider, Provider<CompanyInfo> companyInfoProvider) {
    return new PromotionsRepositoryImpl_Factory(promotionsApiProvider, appLanguageProvider, rxSchedulersProvider, companyInfoProvider);
  }

  public static PromotionsRepositoryImpl newInstance(PromotionsApi promotionsApi,
      String appLanguage, AppRxSchedulers rxSchedulers, CompanyInfo companyInfo) {
    return new PromotionsRepositoryImpl(promotionsApi, appLanguage, rxSchedulers, companyInfo);
  }
}
