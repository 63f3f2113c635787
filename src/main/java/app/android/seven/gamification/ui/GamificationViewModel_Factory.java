/*
 * Builds GamificationViewModel for Dagger. create() stores five providers, and get() resolves each
 * once per call and passes the values in constructor order to newInstance, which always calls the
 * constructor. Every get() therefore returns a new view model. Whether the disposable bag,
 * repository and other dependencies are shared depends on their own bindings.
 */
package app.android.seven.gamification.ui;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.data.repositorie.UserSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class GamificationViewModel_Factory implements Factory<GamificationViewModel> {
  private final Provider<CompositeDisposable> disposableBagProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  /**
   * Plain String binding received as appLanguage. Any String provider fits this type, so the
   * wiring, not the compiler, ensures the right value arrives.
   */
  private final Provider<String> appLanguageProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private GamificationViewModel_Factory(Provider<CompositeDisposable> disposableBagProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<String> appLanguageProvider, Provider<CompanyInfo> companyInfoProvider) {
    this.disposableBagProvider = disposableBagProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public GamificationViewModel get() {
    // Providers are resolved in argument order, and a failing provider aborts before the view
    // model is built.
    return newInstance(disposableBagProvider.get(), rxSchedulersProvider.get(), userSettingsRepositoryProvider.get(), appLanguageProvider.get(), companyInfoProvider.get());
  }

  public static GamificationViewModel_Factory create(
      Provider<CompositeDisposable> disposableBagProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<String> appLanguageProvider, Provider<CompanyInfo> companyInfoProvider) {
    return new GamificationViewModel_Factory(disposableBagProvider, rxSchedulersProvider, userSettingsRepositoryProvider, appLanguageProvider, companyInfoProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all five values. Keep the order aligned
   * with the constructor.
   */
  public static GamificationViewModel newInstance(CompositeDisposable disposableBag,
      AppRxSchedulers rxSchedulers, UserSettingsRepository userSettingsRepository,
      String appLanguage, CompanyInfo companyInfo) {
    return new GamificationViewModel(disposableBag, rxSchedulers, userSettingsRepository, appLanguage, companyInfo);
  }
}
