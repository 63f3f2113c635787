/*
 * Sets the companyInfo field of a LiveStatisticFragment. create wraps a CompanyInfo provider, and
 * each injectMembers call takes one value from it and writes it through the static
 * injectCompanyInfo.
 */
package app.android.seven.liveeventview.view.fragment;

import app.android.seven.base.data.CompanyInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveStatisticFragment_MembersInjector implements MembersInjector<LiveStatisticFragment> {
  private final Provider<CompanyInfo> companyInfoProvider;

  private LiveStatisticFragment_MembersInjector(Provider<CompanyInfo> companyInfoProvider) {
    this.companyInfoProvider = companyInfoProvider;
  }

  public static MembersInjector<LiveStatisticFragment> create(
      Provider<CompanyInfo> companyInfoProvider) {
    return new LiveStatisticFragment_MembersInjector(companyInfoProvider);
  }

  @Override
  public void injectMembers(LiveStatisticFragment instance) {
    // A fresh get() is made per call; whether repeated injections see the same object depends on
    // the provider's scope.
    injectCompanyInfo(instance, companyInfoProvider.get());
  }

  public static void injectCompanyInfo(LiveStatisticFragment instance, CompanyInfo companyInfo) {
    instance.companyInfo = companyInfo;
  }
}
