/*
 * Builds AuthTokenInterceptor objects for Dagger from three providers: a token repository, a
 * language string and a company info value. create wires the providers in once. Each later get
 * call pulls a value from all three and hands them, in constructor order, to newInstance. Whether
 * interceptors share these dependencies therefore depends on how the providers themselves are
 * scoped.
 */
package app.android.seven.network.interceptors;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.data.repositorie.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthTokenInterceptor_Factory implements Factory<AuthTokenInterceptor> {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<String> appLanguageProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private AuthTokenInterceptor_Factory(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<String> appLanguageProvider, Provider<CompanyInfo> companyInfoProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public AuthTokenInterceptor get() {
    // No instance is cached here, so every get call builds a new interceptor.
    return newInstance(tokenRepositoryProvider.get(), appLanguageProvider.get(), companyInfoProvider.get());
  }

  public static AuthTokenInterceptor_Factory create(
      Provider<TokenRepository> tokenRepositoryProvider, Provider<String> appLanguageProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new AuthTokenInterceptor_Factory(tokenRepositoryProvider, appLanguageProvider, companyInfoProvider);
  }

  /**
   * Lets code that already holds the three values build an interceptor without going through any
   * provider.
   */
  public static AuthTokenInterceptor newInstance(TokenRepository tokenRepository,
      String appLanguage, CompanyInfo companyInfo) {
    return new AuthTokenInterceptor(tokenRepository, appLanguage, companyInfo);
  }
}
