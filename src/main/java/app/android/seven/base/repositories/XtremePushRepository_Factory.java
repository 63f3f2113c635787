/*
 * Creates XtremePushRepository objects from an API provider and a CompanyInfo provider. get()
 * pulls one value from each and passes them to newInstance. Each call builds a new repository,
 * with no caching here.
 */
package app.android.seven.base.repositories;

import app.android.seven.base.api.XtremePushApi;
import app.android.seven.base.data.CompanyInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class XtremePushRepository_Factory implements Factory<XtremePushRepository> {
  private final Provider<XtremePushApi> apiProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private XtremePushRepository_Factory(
      Provider<XtremePushApi> apiProvider, Provider<CompanyInfo> companyInfoProvider) {
    this.apiProvider = apiProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public XtremePushRepository get() {
    // The API is fetched before the company info, in constructor parameter order.
    return newInstance(apiProvider.get(), companyInfoProvider.get());
  }

  public static XtremePushRepository_Factory create(
      Provider<XtremePushApi> apiProvider, Provider<CompanyInfo> companyInfoProvider) {
    return new XtremePushRepository_Factory(apiProvider, companyInfoProvider);
  }

  /**
   * Calls the constructor with ready values, which allows building without providers.
   */
  public static XtremePushRepository newInstance(
      XtremePushApi api, CompanyInfo companyInfo) {
    return new XtremePushRepository(api, companyInfo);
  }
}
