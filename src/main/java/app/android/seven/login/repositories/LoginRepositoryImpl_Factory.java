/*
 * Builds a LoginRepositoryImpl for Dagger from six providers: the LoginApi, a client repository
 * view, a language string, user settings, a token repository and company info. get resolves every
 * provider once per call, in constructor order, and hands the values to newInstance, which calls
 * the constructor directly. Each call therefore produces a new repository. The result is of the
 * concrete type that LoginServiceModule_ProvideLoginRepoFactory takes through its own provider
 * before exposing it as LoginRepository.
 */
package app.android.seven.login.repositories;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.data.repositorie.TokenRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.login.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginApi> loginApiProvider;

  private final Provider<ClientRepoView> clientRepoViewProvider;

  /**
   * This provider is typed only as String, so only its position in newInstance binds it to
   * appLanguage, the same type the presenter factory uses for its language value.
   */
  private final Provider<String> appLanguageProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private LoginRepositoryImpl_Factory(Provider<LoginApi> loginApiProvider,
      Provider<ClientRepoView> clientRepoViewProvider, Provider<String> appLanguageProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    this.loginApiProvider = loginApiProvider;
    this.clientRepoViewProvider = clientRepoViewProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // All six providers are asked again on each call, so any sharing between repositories comes
    // from how those providers are scoped, not from this factory.
    return newInstance(loginApiProvider.get(), clientRepoViewProvider.get(), appLanguageProvider.get(), userSettingsRepositoryProvider.get(), tokenRepositoryProvider.get(), companyInfoProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(Provider<LoginApi> loginApiProvider,
      Provider<ClientRepoView> clientRepoViewProvider, Provider<String> appLanguageProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new LoginRepositoryImpl_Factory(loginApiProvider, clientRepoViewProvider, appLanguageProvider, userSettingsRepositoryProvider, tokenRepositoryProvider, companyInfoProvider);
  }

  /**
   * No null checks are made here; the constructor receives whatever the providers returned.
   */
  public static LoginRepositoryImpl newInstance(LoginApi loginApi, ClientRepoView clientRepoView,
      String appLanguage, UserSettingsRepository userSettingsRepository,
      TokenRepository tokenRepository, CompanyInfo companyInfo) {
    return new LoginRepositoryImpl(loginApi, clientRepoView, appLanguage, userSettingsRepository, tokenRepository, companyInfo);
  }
}
