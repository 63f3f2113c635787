/*
 * Supplies TicketCheckRepositoryImpl instances from Rx schedulers, a TicketCheckApi, a language
 * string, the MainDataBase and CompanyInfo: create stores a provider for each, and get resolves
 * all five and passes them to newInstance, which calls the repository constructor.
 */
package app.android.seven.ticketcheck.repository;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.data.MainDataBase;
import app.android.seven.ticketcheck.api.TicketCheckApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketCheckRepositoryImpl_Factory implements Factory<TicketCheckRepositoryImpl> {
  private final Provider<AppRxSchedulers> schedulersProvider;

  /**
   * Same TicketCheckApi type that TicketCheckServiceModule_ProvideTicketCheckServiceFactory
   * produces; the binding behind this provider decides which instance arrives.
   */
  private final Provider<TicketCheckApi> tcApiProvider;

  /**
   * Plain String provider; its value is read once per get and becomes the appLanguage constructor
   * argument.
   */
  private final Provider<String> appLanguageProvider;

  private final Provider<MainDataBase> mainDbProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private TicketCheckRepositoryImpl_Factory(Provider<AppRxSchedulers> schedulersProvider,
      Provider<TicketCheckApi> tcApiProvider, Provider<String> appLanguageProvider,
      Provider<MainDataBase> mainDbProvider, Provider<CompanyInfo> companyInfoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.tcApiProvider = tcApiProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.mainDbProvider = mainDbProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public TicketCheckRepositoryImpl get() {
    return newInstance(schedulersProvider.get(), tcApiProvider.get(), appLanguageProvider.get(), mainDbProvider.get(), companyInfoProvider.get());
  }

  public static TicketCheckRepositoryImpl_Factory create(
      Provider<AppRxSchedulers> schedulersProvider, Provider<TicketCheckApi> tcApiProvider,
      Provider<String> appLanguageProvider, Provider<MainDataBase> mainDbProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new TicketCheckRepositoryImpl_Factory(schedulersProvider, tcApiProvider, appLanguageProvider, mainDbProvider, companyInfoProvider);
  }

  /**
   * Each argument has a distinct type, so the order is fixed by the constructor signature:
   * schedulers, API, language, database, company info.
   */
  public static TicketCheckRepositoryImpl newInstance(AppRxSchedulers schedulers,
      TicketCheckApi tcApi, String appLanguage, MainDataBase mainDb,
      CompanyInfo companyInfo) {
    return new TicketCheckRepositoryImpl(schedulers, tcApi, appLanguage, mainDb, companyInfo);
  }
}
