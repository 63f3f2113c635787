/*
 * Builds ForgotPasswordPresenterImpl for Dagger from six providers. create() stores the providers,
 * and each get() resolves every provider once and passes the values, in constructor order, to
 * newInstance, which calls the constructor directly. Because newInstance always uses new, every
 * get() yields a distinct presenter. Whether the dependencies themselves are shared depends on how
 * each provider was bound.
 */
package app.android.seven.forgotpassword.presenter;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.forgotpassword.api.ForgotPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class ForgotPasswordPresenterImpl_Factory implements Factory<ForgotPasswordPresenterImpl> {
  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<ForgotPasswordApi> forgotPasswordApiServiceProvider;

  /**
   * Untyped String binding that the presenter's constructor receives as appLanguage. Swapping in a
   * different String provider would still compile but would pass the wrong value.
   */
  private final Provider<String> appLanguageProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private ForgotPasswordPresenterImpl_Factory(
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<ForgotPasswordApi> forgotPasswordApiServiceProvider,
      Provider<String> appLanguageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.forgotPasswordApiServiceProvider = forgotPasswordApiServiceProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public ForgotPasswordPresenterImpl get() {
    // Providers are resolved left to right at call time, so a provider that throws stops
    // construction before the presenter exists.
    return newInstance(disposableManagerProvider.get(), rxSchedulersProvider.get(), forgotPasswordApiServiceProvider.get(), appLanguageProvider.get(), analyticsManagerProvider.get(), companyInfoProvider.get());
  }

  public static ForgotPasswordPresenterImpl_Factory create(
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<ForgotPasswordApi> forgotPasswordApiServiceProvider,
      Provider<String> appLanguageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new ForgotPasswordPresenterImpl_Factory(disposableManagerProvider, rxSchedulersProvider, forgotPasswordApiServiceProvider, appLanguageProvider, analyticsManagerProvider, companyInfoProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all six values.
   * Argument order must match the presenter's constructor.
   */
  public static ForgotPasswordPresenterImpl newInstance(CompositeDisposable disposableManager,
      AppRxSchedulers rxSchedulers, ForgotPasswordApi forgotPasswordApiService,
      String appLanguage, AnalyticsManager analyticsManager, CompanyInfo companyInfo) {
    return new ForgotPasswordPresenterImpl(disposableManager, rxSchedulers, forgotPasswordApiService, appLanguage, analyticsManager, companyInfo);
  }
}
