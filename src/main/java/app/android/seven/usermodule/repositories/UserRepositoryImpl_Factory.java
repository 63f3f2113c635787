/*
 * Creates UserRepositoryImpl for Dagger from eight dependency providers held as fields. get()
 * resolves every provider in a fixed order and passes the results to newInstance, which forwards
 * them to the constructor in the same order. create() is the only way to build the factory, since
 * its constructor is private. Each get() call resolves each provider again, so a new repository
 * results every time, while reuse of its parts depends on the providers' own scoping.
 */
package app.android.seven.usermodule.repositories;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.data.repositorie.MenuRepository;
import app.android.seven.data.repositorie.ProductRepository;
import app.android.seven.data.repositorie.TokenRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.usermodule.repositories.api.UserApi;
import app.android.seven.usermodule.repositories.api.WebHeaderApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<WebHeaderApi> webHeaderApiProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Feeds the appLanguage argument; its value is read at each get(), not fixed when the factory is
   * built.
   */
  private final Provider<String> appLanguageProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private UserRepositoryImpl_Factory(Provider<UserApi> userApiProvider,
      Provider<WebHeaderApi> webHeaderApiProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<String> appLanguageProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    this.userApiProvider = userApiProvider;
    this.webHeaderApiProvider = webHeaderApiProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Argument order must match newInstance's parameter list; it also fixes which provider is
    // asked first.
    return newInstance(userApiProvider.get(), webHeaderApiProvider.get(), productRepositoryProvider.get(), userSettingsRepositoryProvider.get(), tokenRepositoryProvider.get(), menuRepositoryProvider.get(), appLanguageProvider.get(), companyInfoProvider.get());
  }

  /**
   * Sole public way to get the factory; it only stores the providers and resolves none of them
   * until get() runs.
   */
  public static UserRepositoryImpl_Factory create(Provider<UserApi> userApiProvider,
      Provider<WebHeaderApi> webHeaderApiProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<String> appLanguageProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new UserRepositoryImpl_Factory(userApiProvider, webHeaderApiProvider, productRepositoryProvider, userSettingsRepositoryProvider, tokenRepositoryProvider, menuRepositoryProvider, appLanguageProvider, companyInfoProvider);
  }

  /**
   * Public static hook that builds the repository without providers, passing all eight arguments
   * straight to the constructor; no null checks are made here.
   */
  public static UserRepositoryImpl newInstance(UserApi userApi, WebHeaderApi webHeaderApi,
      ProductRepository productRepository, UserSettingsRepository userSettingsRepository,
      TokenRepository tokenRepository, MenuRepository menuRepository, String appLanguage,
      CompanyInfo companyInfo) {
    return new UserRepositoryImpl(userApi, webHeaderApi, productRepository, userSettingsRepository, tokenRepository, menuRepository, appLanguage, companyInfo);
  }
}
