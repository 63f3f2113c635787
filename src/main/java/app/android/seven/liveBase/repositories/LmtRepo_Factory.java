/*
 * Builds an LmtRepo from an LmtIntegrationsApi and a CompanyInfo. create() stores the two
 * providers, and each get() resolves both, API first, then calls the LmtRepo constructor through
 * newInstance.
 */
package app.android.seven.liveBase.repositories;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.liveBase.api.LmtIntegrationsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LmtRepo_Factory implements Factory<LmtRepo> {
  private final Provider<LmtIntegrationsApi> lmtApiProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private LmtRepo_Factory(Provider<LmtIntegrationsApi> lmtApiProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    this.lmtApiProvider = lmtApiProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public LmtRepo get() {
    return newInstance(lmtApiProvider.get(), companyInfoProvider.get());
  }

  public static LmtRepo_Factory create(Provider<LmtIntegrationsApi> lmtApiProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new LmtRepo_Factory(lmtApiProvider, companyInfoProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build an LmtRepo without going through
   * providers.
   */
  public static LmtRepo newInstance(LmtIntegrationsApi lmtApi, CompanyInfo companyInfo) {
    return new LmtRepo(lmtApi, companyInfo);
  }
}
