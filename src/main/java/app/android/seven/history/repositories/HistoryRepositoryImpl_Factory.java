/*
 * Builds HistoryRepositoryImpl for the dependency graph from seven providers, one per constructor
 * argument. create stores the providers, and get resolves each one and hands the values to
 * newInstance. newInstance calls the constructor, so every get call yields a fresh repository.
 * newInstance can also be called directly with values already in hand.
 */
package app.android.seven.history.repositories;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.data.repositorie.DeviceInfoRepository;
import app.android.seven.data.repositorie.GameSettingsRepository;
import app.android.seven.data.repositorie.ProductRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.history.api.HistoryApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryRepositoryImpl_Factory implements Factory<HistoryRepositoryImpl> {
  private final Provider<HistoryApi> historyServiceProvider;

  /**
   * Typed only as String, so which string arrives is fixed by the binding chosen where create is
   * called, not here.
   */
  private final Provider<String> appLanguageProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<GameSettingsRepository> gameSettingsProvider;

  private final Provider<DeviceInfoRepository> deviceInfoProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  /**
   * Private, so create is the only way to build this factory; it keeps the providers without
   * resolving any of them.
   */
  private HistoryRepositoryImpl_Factory(Provider<HistoryApi> historyServiceProvider,
      Provider<String> appLanguageProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<GameSettingsRepository> gameSettingsProvider,
      Provider<DeviceInfoRepository> deviceInfoProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    this.historyServiceProvider = historyServiceProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.gameSettingsProvider = gameSettingsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public HistoryRepositoryImpl get() {
    // Providers are resolved left to right in constructor order; a failing provider stops the call
    // before the repository is constructed.
    return newInstance(historyServiceProvider.get(), appLanguageProvider.get(), productRepositoryProvider.get(), userSettingsRepositoryProvider.get(), gameSettingsProvider.get(), deviceInfoProvider.get(), companyInfoProvider.get());
  }

  /**
   * Returns a new factory on each call; no provider is touched until get runs.
   */
  public static HistoryRepositoryImpl_Factory create(
      Provider<HistoryApi> historyServiceProvider, Provider<String> appLanguageProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<GameSettingsRepository> gameSettingsProvider,
      Provider<DeviceInfoRepository> deviceInfoProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new HistoryRepositoryImpl_Factory(historyServiceProvider, appLanguageProvider, productRepositoryProvider, userSettingsRepositoryProvider, gameSettingsProvider, deviceInfoProvider, companyInfoProvider);
  }

  /**
   * Argument order must match HistoryRepositoryImpl's constructor, because historyService and the
   * others are forwarded by position with no null checks.
   */
  public static HistoryRepositoryImpl newInstance(HistoryApi historyService, String appLanguage,
      ProductRepository productRepository, UserSettingsRepository userSettingsRepository,
      GameSettingsRepository gameSettingsRepository, DeviceInfoRepository deviceInfoRepository,
      CompanyInfo companyInfo) {
    return new HistoryRepositoryImpl(historyService, appLanguage, productRepository, userSettingsRepository, gameSettingsRepository, deviceInfoRepository, companyInfo);
  }
}
