/*
 * Builds a ConfigRepo from twelve dependencies, each reached through its own Provider. Callers get
 * a factory from create(), which only stores the providers. Every get() call then resolves each
 * provider once and passes the results to newInstance, which calls the ConfigRepo constructor.
 * Whether two get() calls share dependency objects depends on how each provider was bound, not on
 * this class. Code that already holds the dependencies can call newInstance directly and skip the
 * providers.
 */
package app.android.seven.liveBase.repositories;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.GameSettingsRepository;
import app.android.seven.data.repositorie.ProductRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.liveBase.api.BonusApi;
import app.android.seven.liveBase.api.ConfigurationApi;
import app.android.seven.liveBase.api.LiveAddTicketApi;
import app.android.seven.liveBase.api.LiveTicketStatusCheckApi;
import app.android.seven.liveBase.api.VaixSettingsApi;
import app.android.seven.livedata.LiveDataBase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigRepo_Factory implements Factory<ConfigRepo> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<String> appLanguageProvider;

  private final Provider<ConfigurationApi> configurationApiProvider;

  private final Provider<LiveAddTicketApi> addTicketApiProvider;

  private final Provider<LiveTicketStatusCheckApi> checkTicketStatusApiProvider;

  private final Provider<BonusApi> bonusApiProvider;

  private final Provider<LiveDataBase> liveDataBaseProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<GameSettingsRepository> gameSettingsProvider;

  private final Provider<VaixSettingsApi> vaixSettingsApiProvider;

  private final Provider<AppSettingsRepository> appSettingsProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  /**
   * Private, so create() is the only way to build the factory. It only stores the providers
   * without calling them, so no dependency is resolved until get() runs.
   */
  private ConfigRepo_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<String> appLanguageProvider, Provider<ConfigurationApi> configurationApiProvider,
      Provider<LiveAddTicketApi> addTicketApiProvider,
      Provider<LiveTicketStatusCheckApi> checkTicketStatusApiProvider,
      Provider<BonusApi> bonusApiProvider, Provider<LiveDataBase> liveDataBaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<GameSettingsRepository> gameSettingsProvider,
      Provider<VaixSettingsApi> vaixSettingsApiProvider,
      Provider<AppSettingsRepository> appSettingsProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.addTicketApiProvider = addTicketApiProvider;
    this.checkTicketStatusApiProvider = checkTicketStatusApiProvider;
    this.bonusApiProvider = bonusApiProvider;
    this.liveDataBaseProvider = liveDataBaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.gameSettingsProvider = gameSettingsProvider;
    this.vaixSettingsApiProvider = vaixSettingsApiProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public ConfigRepo get() {
    // Java evaluates the arguments left to right, so the product repository is resolved first and
    // company info last. If any provider throws, the providers after it are never called and no
    // ConfigRepo is built.
    return newInstance(productRepositoryProvider.get(), appLanguageProvider.get(), configurationApiProvider.get(), addTicketApiProvider.get(), checkTicketStatusApiProvider.get(), bonusApiProvider.get(), liveDataBaseProvider.get(), userSettingsRepositoryProvider.get(), gameSettingsProvider.get(), vaixSettingsApiProvider.get(), appSettingsProvider.get(), companyInfoProvider.get());
  }

  /**
   * Does no null checks on the providers. A null provider fails only later, when get() calls it.
   */
  public static ConfigRepo_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<String> appLanguageProvider, Provider<ConfigurationApi> configurationApiProvider,
      Provider<LiveAddTicketApi> addTicketApiProvider,
      Provider<LiveTicketStatusCheckApi> checkTicketStatusApiProvider,
      Provider<BonusApi> bonusApiProvider, Provider<LiveDataBase> liveDataBaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<GameSettingsRepository> gameSettingsProvider,
      Provider<VaixSettingsApi> vaixSettingsApiProvider,
      Provider<AppSettingsRepository> appSettingsProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new ConfigRepo_Factory(productRepositoryProvider, appLanguageProvider, configurationApiProvider, addTicketApiProvider, checkTicketStatusApiProvider, bonusApiProvider, liveDataBaseProvider, userSettingsRepositoryProvider, gameSettingsProvider, vaixSettingsApiProvider, appSettingsProvider, companyInfoProvider);
  }

  /**
   * The argument order must match the ConfigRepo constructor. Each of the twelve parameters has a
   * different declared type, so swapping two of them would fail to compile unless one type can be
   * assigned to the other.
   */
  public static ConfigRepo newInstance(ProductRepository productRepository, String appLanguage,
      ConfigurationApi configurationApi, LiveAddTicketApi addTicketApi,
      LiveTicketStatusCheckApi checkTicketStatusApi, BonusApi bonusApi,
      LiveDataBase liveDataBase, UserSettingsRepository userSettingsRepository,
      GameSettingsRepository gameSettings, VaixSettingsApi vaixSettingsApi,
      AppSettingsRepository appSettings, CompanyInfo companyInfo) {
    return new ConfigRepo(productRepository, appLanguage, configurationApi, addTicketApi, checkTicketStatusApi, bonusApi, liveDataBase, userSettingsRepository, gameSettings, vaixSettingsApi, appSettings, companyInfo);
  }
}
