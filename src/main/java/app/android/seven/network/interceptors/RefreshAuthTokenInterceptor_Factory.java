/*
 * Builds RefreshAuthTokenInterceptor objects for Dagger from four providers: the main database,
 * the token repository, a language string and company info. The static create method wires the
 * providers in once. Every later get call reads one value from each provider and passes them, in
 * the constructor's order, to newInstance. The inputs match those of AuthTokenInterceptor_Factory,
 * plus the database.
 */
package app.android.seven.network.interceptors;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.data.MainDataBase;
import app.android.seven.data.repositorie.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshAuthTokenInterceptor_Factory implements Factory<RefreshAuthTokenInterceptor> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<String> appLanguageProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private RefreshAuthTokenInterceptor_Factory(Provider<MainDataBase> mainDataBaseProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<String> appLanguageProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public RefreshAuthTokenInterceptor get() {
    // All four providers are asked again on every call, so a new interceptor is built each time.
    // If any provider throws, construction stops before the interceptor exists.
    return newInstance(mainDataBaseProvider.get(), tokenRepositoryProvider.get(), appLanguageProvider.get(), companyInfoProvider.get());
  }

  public static RefreshAuthTokenInterceptor_Factory create(
      Provider<MainDataBase> mainDataBaseProvider,
      Provider<TokenRepository> tokenRepositoryProvider, Provider<String> appLanguageProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new RefreshAuthTokenInterceptor_Factory(mainDataBaseProvider, tokenRepositoryProvider, appLanguageProvider, companyInfoProvider);
  }

  /**
   * Static so that code already holding the four values can skip the providers entirely.
   */
  public static RefreshAuthTokenInterceptor newInstance(MainDataBase mainDataBase,
      TokenRepository tokenRepository, String appLanguage, CompanyInfo companyInfo) {
    return new RefreshAuthTokenInterceptor(mainDataBase, tokenRepository, appLanguage, companyInfo);
  }
}
