package app.android.seven;

import android.content.SharedPreferences;
import app.android.seven.bank.presenter.DepositAVoucherPresenterImpl;
import app.android.seven.bank.presenter.DepositBankWirePresenterImpl;
import app.android.seven.bank.presenter.DepositCPayPresenterImpl;
import app.android.seven.bank.presenter.DepositIpayPresenterImpl;
import app.android.seven.bank.presenter.DepositIpsPresenterImpl;
import app.android.seven.bank.presenter.DepositMPesaPresenterImpl;
import app.android.seven.bank.presenter.DepositMoncashPresenterImpl;
import app.android.seven.bank.presenter.DepositMonriPresenterImpl;
import app.android.seven.bank.presenter.DepositNestPayPresenterImpl;
import app.android.seven.bank.presenter.DepositNovaBankaPresenterImpl;
import app.android.seven.bank.presenter.DepositPaysafecardPresenterImpl;
import app.android.seven.bank.presenter.DepositTelnozaCseNewCardPresenterImpl;
import app.android.seven.bank.presenter.DepositTelnozaCsePresenterImpl;
import app.android.seven.bank.presenter.DepositTelnozaCseSavedCardListPresenterImpl;
import app.android.seven.bank.presenter.DepositTelnozaCseSavedCardPresenterImpl;
import app.android.seven.bank.presenter.DepositTelnozaPresenterImpl;
import app.android.seven.bank.presenter.DepositRefNumberPresenterImpl;
import app.android.seven.bank.presenter.DepositSkrillPresenterImpl;
import app.android.seven.bank.presenter.DepositVoucherPresenterImpl;
import app.android.seven.bank.presenter.DepositWebPayPresenterImpl;
import app.android.seven.bank.presenter.TransactionsPresenterImpl;
import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.bank.response.TelnozaCseNavigationState;
import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.InfoMessageNotifier;
import app.android.seven.data.MainDataBase;
import app.android.seven.data.repositorie.CompanyCMRepositoryImpl;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.di.AppModule_ProvideCompositeDisposableFactory;
import app.android.seven.integrationhelper.api.AppDownloadApi;
import app.android.seven.integrationhelper.di.AppDownloadServiceModule_ProvideAppDownloadServiceFactory;
import app.android.seven.integrationhelper.repository.ApplicationUpdateRepositoryImpl;
import app.android.seven.liveBase.api.LmtIntegrationsApi;
import app.android.seven.liveBase.api.VaixSettingsApi;
import app.android.seven.liveBase.di.ConfigServiceModule_ProvideLmtIntegrationsApiFactory;
import app.android.seven.liveBase.di.ConfigServiceModule_ProvideVaixSettingsApiFactory;
import app.android.seven.liveBase.repositories.ConfigRepo;
import app.android.seven.liveBase.repositories.LmtRepo;
import app.android.seven.livedata.LiveDataBase;
import app.android.seven.login.api.LoginApi;
import app.android.seven.login.di.LoginServiceModule;
import app.android.seven.login.di.LoginServiceModule_ProvideLoginRepoFactory;
import app.android.seven.login.di.LoginServiceModule_ProvideLoginServiceFactory;
import app.android.seven.login.repositories.LoginRepository;
import app.android.seven.login.repositories.LoginRepositoryImpl;
import app.android.seven.network.NetworkModule_ProvideBaseUrlFactory;
import app.android.seven.offers.api.LoyaltyApi;
import app.android.seven.offers.di.OfferServiceModule_ProvideLoyaltyServiceFactory;
import app.android.seven.offers.di.OfferServiceModule_ProvideOfferServiceFactory;
import app.android.seven.offers.repositories.OffersRepositoryImpl;
import app.android.seven.promotionsbase.api.PromotionsApi;
import app.android.seven.promotionsbase.di.OfferServiceModule_ProvidePromotionsServiceFactory;
import app.android.seven.promotionsbase.repository.PromotionsRepositoryImpl;
import app.android.seven.registration.api.PoliticallyExposedApi;
import app.android.seven.registration.api.RegistrationApi;
import app.android.seven.registration.api.RegistrationFieldsApi;
import app.android.seven.registration.api.TermsConditionsApi;
import app.android.seven.registration.di.RegistrationServiceModule_ProvidePoliticallyExposedServiceFactory;
import app.android.seven.registration.di.RegistrationServiceModule_ProvideRegistrationFieldsServiceFactory;
import app.android.seven.registration.di.RegistrationServiceModule_ProvideRegistrationServiceFactory;
import app.android.seven.registration.di.RegistrationServiceModule_ProvideTermsServiceFactory;
import app.android.seven.repositories.VersionRepositoryImpl;
import app.android.seven.ticketcheck.api.TicketCheckApi;
import app.android.seven.ticketcheck.di.TicketCheckServiceModule;
import app.android.seven.ticketcheck.di.TicketCheckServiceModule_ProvideTicketCheckServiceFactory;
import app.android.seven.ticketcheck.repository.TicketCheckRepositoryImpl;
import app.android.seven.usermodule.di.UserDataSourceModule_ProvideUserDataSourceFactory;
import app.android.seven.usermodule.di.UserDataSourceModule_ProvideWebContentBaseUrlFactory;
import app.android.seven.usermodule.di.UserDataSourceModule_ProvideWebContentDataSourceFactory;
import app.android.seven.usermodule.repositories.UserRepositoryImpl;
import app.android.seven.usermodule.repositories.api.UserApi;
import app.android.seven.usermodule.repositories.api.WebHeaderApi;
import com.telnoza.msu.cse.CSE;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSportsbookApp_HiltComponents_SingletonC {

  /**
   * Wires the app-wide object graph. Fields named provide...Provider hold providers shared by
   * every method below. The methods without a backing field build a new instance on each call, so
   * two callers never share it.
   */
  private static final class SingletonCImpl extends SportsbookApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final LoginServiceModule loginServiceModule;

    private final TicketCheckServiceModule ticketCheckServiceModule;

    /**
     * One provider is read by the AVoucher, Ips, NestPay, TelnozaCse card, RefNumber and Voucher
     * presenters. If it hands out a single subject, a verification event pushed by one of them
     * reaches all the others.
     */
    Provider<PublishSubject<Boolean>> provideUserVerificationCheckSubjectProvider;

    Provider<SharedPreferences> provideAppPreferencesProvider;

    Provider<SharedPreferences.Editor> provideAppPreferenceEditorProvider;

    Provider<CompanyInfo> provideInfoProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<OkHttpClient> provideOkHttpClientWithCacheProvider;

    Provider<Retrofit> provideRestAdapter2Provider;

    Provider<Retrofit> provideRestAdapterProvider;

    Provider<MainDataBase> provideDatabaseProvider;

    Provider<LiveDataBase> provideLiveDatabaseProvider;

    Provider<UserSettingsRepository> provideSettingsRepositoryProvider;

    Provider<Retrofit> provideLmtRestAdapterWithCacheProvider;

    Provider<Retrofit> provideAuthReqRestAdapterProvider;

    /**
     * The Telnoza CSE presenter and its new-card, saved-card and saved-card-list presenters all
     * take this provider. Navigation between those screens goes through whatever subject it
     * supplies.
     */
    Provider<PublishSubject<TelnozaCseNavigationState>> provideTelnozaNavigationSubjectProvider;

    Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    Provider<AppRxSchedulers> provideRxSchedulersProvider;

    Provider<CSE> provideCseProvider;

    Provider<BankRepository> provideRepositoryProvider;

    Provider<PublishSubject<Boolean>> provideVoucherSuccessSubjectProvider;

    Provider<InfoMessageNotifier> provideInfoMessageNotifierProvider;

    Provider<File> provideExternalCacheDirProvider;

    /**
     * The Retrofit instance is wrapped in a Lazy, so it is only obtained on the first call to
     * Lazy.get(). A new wrapper is made on every call to this method, so the caching holds per
     * returned API, not across calls.
     */
    VaixSettingsApi vaixSettingsApi() {
      return ConfigServiceModule_ProvideVaixSettingsApiFactory.provideVaixSettingsApi(DoubleCheck.lazy(provideRestAdapter2Provider));
    }

    /**
     * Argument order must match the ConfigRepo constructor exactly. Several arguments are built
     * fresh here, such as productRepositoryImpl() and vaixSettingsApi(), while the database,
     * settings and company info come from shared providers.
     */
    ConfigRepo configRepo() {
      return new ConfigRepo(productRepositoryImpl(), string(), configurationApi(), liveAddTicketApi(), liveTicketStatusCheckApi(), bonusApi(), provideLiveDatabaseProvider.get(), provideSettingsRepositoryProvider.get(), gameSettingsRepositoryImpl(), vaixSettingsApi(), appSettingsRepositoryImpl(), provideInfoProvider.get());
    }

    /**
     * This is the same lazy pattern as vaixSettingsApi. It uses the cached LMT adapter instead of
     * provideRestAdapter2Provider, so LMT calls go through a different Retrofit setup.
     */
    LmtIntegrationsApi lmtIntegrationsApi() {
      return ConfigServiceModule_ProvideLmtIntegrationsApiFactory.provideLmtIntegrationsApi(DoubleCheck.lazy(provideLmtRestAdapterWithCacheProvider));
    }

    LmtRepo lmtRepo() {
      return new LmtRepo(lmtIntegrationsApi(), provideInfoProvider.get());
    }

    /**
     * Login goes through provideRestAdapter2Provider, not provideRestAdapterProvider. Switching
     * adapters changes which Retrofit configuration login requests use.
     */
    LoginApi loginApi() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, provideRestAdapter2Provider.get());
    }

    LoginRepositoryImpl loginRepositoryImpl() {
      return new LoginRepositoryImpl(loginApi(), clientRepo(), string(), provideSettingsRepositoryProvider.get(), tokenRepositoryImpl(), provideInfoProvider.get());
    }

    /**
     * Callers get the LoginRepository type through the module, which receives a freshly built
     * LoginRepositoryImpl on every call.
     */
    LoginRepository loginRepository() {
      return LoginServiceModule_ProvideLoginRepoFactory.provideLoginRepo(loginServiceModule, loginRepositoryImpl());
    }

    /**
     * Fully qualified and suffixed with 2 because configRepo() already takes a different
     * bonusApi(). Offer calls use the auth-request adapter.
     */
    app.android.seven.offers.api.BonusApi bonusApi2() {
      return OfferServiceModule_ProvideOfferServiceFactory.provideOfferService(provideAuthReqRestAdapterProvider.get());
    }

    /**
     * This also uses the auth-request adapter. Moving it to another adapter changes how its
     * requests are sent.
     */
    LoyaltyApi loyaltyApi() {
      return OfferServiceModule_ProvideLoyaltyServiceFactory.provideLoyaltyService(provideAuthReqRestAdapterProvider.get());
    }

    OffersRepositoryImpl offersRepositoryImpl() {
      return new OffersRepositoryImpl(bonusApi2(), loyaltyApi(), string(), provideRxSchedulersProvider.get(), provideSettingsRepositoryProvider.get(), provideInfoProvider.get());
    }

    /**
     * Registration fields, terms and politically-exposed lookups use provideRestAdapterProvider.
     * Only registrationApi() below uses provideRestAdapter2Provider.
     */
    RegistrationFieldsApi registrationFieldsApi() {
      return RegistrationServiceModule_ProvideRegistrationFieldsServiceFactory.provideRegistrationFieldsService(provideRestAdapterProvider.get());
    }

    /**
     * This is the one registration API on provideRestAdapter2Provider. Keep it apart from the
     * other three unless the adapter split is meant to change.
     */
    RegistrationApi registrationApi() {
      return RegistrationServiceModule_ProvideRegistrationServiceFactory.provideRegistrationService(provideRestAdapter2Provider.get());
    }

    TermsConditionsApi termsConditionsApi() {
      return RegistrationServiceModule_ProvideTermsServiceFactory.provideTermsService(provideRestAdapterProvider.get());
    }

    PoliticallyExposedApi politicallyExposedApi() {
      return RegistrationServiceModule_ProvidePoliticallyExposedServiceFactory.providePoliticallyExposedService(provideRestAdapterProvider.get());
    }

    /**
     * The module instance held in ticketCheckServiceModule is passed in with the adapter.
     */
    TicketCheckApi ticketCheckApi() {
      return TicketCheckServiceModule_ProvideTicketCheckServiceFactory.provideTicketCheckService(ticketCheckServiceModule, provideRestAdapterProvider.get());
    }

    TicketCheckRepositoryImpl ticketCheckRepositoryImpl() {
      return new TicketCheckRepositoryImpl(provideRxSchedulersProvider.get(), ticketCheckApi(), string(), provideDatabaseProvider.get(), provideInfoProvider.get());
    }

    CompanyCMRepositoryImpl companyCMRepositoryImpl() {
      return new CompanyCMRepositoryImpl(provideDatabaseProvider.get());
    }

    AppDownloadApi appDownloadApi() {
      return AppDownloadServiceModule_ProvideAppDownloadServiceFactory.provideAppDownloadService(provideRestAdapterProvider.get());
    }

    ApplicationUpdateRepositoryImpl applicationUpdateRepositoryImpl() {
      // Downloads use the external cache directory from its provider. A null directory, if the
      // provider returns one, is passed on unchanged.
      return new ApplicationUpdateRepositoryImpl(appDownloadApi(), provideExternalCacheDirProvider.get());
    }

    PromotionsApi promotionsApi() {
      return OfferServiceModule_ProvidePromotionsServiceFactory.providePromotionsService(provideAuthReqRestAdapterProvider.get());
    }

    PromotionsRepositoryImpl promotionsRepositoryImpl() {
      return new PromotionsRepositoryImpl(promotionsApi(), string(), provideRxSchedulersProvider.get(), provideInfoProvider.get());
    }

    VersionRepositoryImpl versionRepositoryImpl() {
      // The editor and the preferences come from separate providers. Writes go through the editor
      // while reads use the preferences instance.
      return new VersionRepositoryImpl(applicationUpdateRepositoryImpl(), promotionsRepositoryImpl(), provideAppPreferenceEditorProvider.get(), provideAppPreferencesProvider.get());
    }

    UserApi userApi() {
      // Built straight from the plain OkHttpClient and the base URL, not from one of the Retrofit
      // providers above. A change to those adapters does not reach UserApi.
      return UserDataSourceModule_ProvideUserDataSourceFactory.provideUserDataSource(provideOkHttpClientProvider.get(), NetworkModule_ProvideBaseUrlFactory.provideBaseUrl());
    }

    WebHeaderApi webHeaderApi() {
      // This uses the caching OkHttpClient and a separate web-content base URL, so header content
      // may be answered from cache while UserApi is not.
      return UserDataSourceModule_ProvideWebContentDataSourceFactory.provideWebContentDataSource(provideOkHttpClientWithCacheProvider.get(), UserDataSourceModule_ProvideWebContentBaseUrlFactory.provideWebContentBaseUrl());
    }

    UserRepositoryImpl userRepositoryImpl() {
      // Each call builds a new UserApi, WebHeaderApi and product, token and menu repositories
      // along with the repository.
      return new UserRepositoryImpl(userApi(), webHeaderApi(), productRepositoryImpl(), provideSettingsRepositoryProvider.get(), tokenRepositoryImpl(), menuRepositoryImpl(), string(), provideInfoProvider.get());
    }

    DepositMonriPresenterImpl depositMonriPresenterImpl() {
      // Each presenter gets its own new CompositeDisposable, so clearing one presenter's
      // subscriptions never cancels another's.
      return new DepositMonriPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositTelnozaPresenterImpl depositTelnozaPresenterImpl() {
      return new DepositTelnozaPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositAVoucherPresenterImpl depositAVoucherPresenterImpl() {
      return new DepositAVoucherPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    DepositBankWirePresenterImpl depositBankWirePresenterImpl() {
      // Here the disposable comes before the schedulers, unlike most presenters. The order follows
      // this constructor and must not be aligned with the others.
      return new DepositBankWirePresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRxSchedulersProvider.get(), provideRepositoryProvider.get());
    }

    DepositCPayPresenterImpl depositCPayPresenterImpl() {
      return new DepositCPayPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideSettingsRepositoryProvider.get(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositIpayPresenterImpl depositIpayPresenterImpl() {
      return new DepositIpayPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositIpsPresenterImpl depositIpsPresenterImpl() {
      // Same disposable-first order as the bank-wire presenter. A new ResourceManager is also
      // built for this presenter.
      return new DepositIpsPresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRxSchedulersProvider.get(), provideRepositoryProvider.get(), resourceManager(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    DepositMPesaPresenterImpl depositMPesaPresenterImpl() {
      return new DepositMPesaPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositMoncashPresenterImpl depositMoncashPresenterImpl() {
      return new DepositMoncashPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositNestPayPresenterImpl depositNestPayPresenterImpl() {
      return new DepositNestPayPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    DepositNovaBankaPresenterImpl depositNovaBankaPresenterImpl() {
      return new DepositNovaBankaPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositPaysafecardPresenterImpl depositPaysafecardPresenterImpl() {
      return new DepositPaysafecardPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositTelnozaCsePresenterImpl depositTelnozaCsePresenterImpl() {
      // This takes only the navigation subject, with no repository, so it can route between card
      // screens but does no bank calls itself.
      return new DepositTelnozaCsePresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideTelnozaNavigationSubjectProvider.get());
    }

    DepositTelnozaCseNewCardPresenterImpl depositTelnozaCseNewCardPresenterImpl() {
      // The new-card and saved-card presenters take the same eight arguments in the same order,
      // including the CSE instance from its provider.
      return new DepositTelnozaCseNewCardPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideTelnozaNavigationSubjectProvider.get(), provideCseProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get(), provideInfoMessageNotifierProvider.get());
    }

    DepositTelnozaCseSavedCardPresenterImpl depositTelnozaCseSavedCardPresenterImpl() {
      return new DepositTelnozaCseSavedCardPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideTelnozaNavigationSubjectProvider.get(), provideCseProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get(), provideInfoMessageNotifierProvider.get());
    }

    DepositTelnozaCseSavedCardListPresenterImpl depositTelnozaCseSavedCardListPresenterImpl() {
      return new DepositTelnozaCseSavedCardListPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideTelnozaNavigationSubjectProvider.get());
    }

    DepositRefNumberPresenterImpl depositRefNumberPresenterImpl() {
      return new DepositRefNumberPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    DepositSkrillPresenterImpl depositSkrillPresenterImpl() {
      return new DepositSkrillPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositVoucherPresenterImpl depositVoucherPresenterImpl() {
      // This is the only presenter given the voucher-success subject along with the verification
      // subject.
      return new DepositVoucherPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get(), provideVoucherSuccessSubjectProvider.get());
    }

    DepositWebPayPresenterImpl depositWebPayPresenterImpl() {
      return new DepositWebPayPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    TransactionsPresenterImpl transactionsPresenterImpl() {
      return new TransactionsPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get());
    }

    ResourceManager resourceManager() {
      // A new ResourceManager is made on every call, each wrapping the application context from
      // applicationContextModule.
      return new ResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
  }
}
