package app.android.seven;
import android.content.SharedPreferences;

import app.android.seven.appsplash.api.BootstrapApi;
import app.android.seven.appsplash.di.BootstrapServiceModule_ProvideBootstrapApiFactory;
import app.android.seven.appsplash.repositories.SplashRepositoryImpl;
import app.android.seven.bank.api.BlinkingApi;
import app.android.seven.bank.di.BankServiceModule;
import app.android.seven.bank.presenter.WithdrawalBankWirePresenterImpl;
import app.android.seven.bank.presenter.WithdrawalBankWireSelectionPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalDepozitronPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalMPesaPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalMoncashPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalPayspotPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalPlayerTransferPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalSkrillPresenterImpl;
import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.base.api.MarketingSlotsApi;
import app.android.seven.base.api.XtremePushApi;
import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.inject.DispatcherModule_ProvideIoDispatcherFactory;
import app.android.seven.base.inject.MarketingSlotsModule_ProvideMarketingSlotsApiFactory;
import app.android.seven.base.repositories.SlotsRepoImpl;
import app.android.seven.base.response.BalanceData;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.base.util.notifier.InfoMessageNotifier;
import app.android.seven.base_user.di.UserServiceModule_ProvideUserDataSourceFactory;
import app.android.seven.bettingbase.di.XtremePushModule_ProvideXtremePushApiFactory;
import app.android.seven.casinointegration.data.CasinoIntegrationRepositoryImpl;
import app.android.seven.casinointegration.data.CasinoSlotsRepoImpl;
import app.android.seven.casinointegration.data.api.CasinoVaixApi;
import app.android.seven.casinointegration.di.CasinoIntegrationNetworkModule_ProvideCasinoVaixApiFactory;
import app.android.seven.data.MainDataBase;
import app.android.seven.data.SettingDataBase;
import app.android.seven.data.repositorie.BankSettingsRepository;
import app.android.seven.data.repositorie.DeviceInfoRepositoryImpl;
import app.android.seven.data.repositorie.LiveSettingsRepositoryImpl;
import app.android.seven.data.repositorie.PmSmSettingsRepositoryImpl;
import app.android.seven.data.repositorie.SportFilterRepositoryImpl;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.data.repositorie.UserSettingsRepositoryImpl;
import app.android.seven.di.AppModule_ProvideCompositeDisposableFactory;
import app.android.seven.history.api.HistoryApi;
import app.android.seven.history.di.HistoryServiceModule_ProvideHistoryServiceFactory;
import app.android.seven.history.repositories.HistoryRepositoryImpl;
import app.android.seven.liveBase.api.ImgArenaStream;
import app.android.seven.liveBase.api.StreamApi;
import app.android.seven.liveBase.repositories.StreamRepositoryImpl;
import app.android.seven.liveBase.response.BetslipMatchData;
import app.android.seven.liveBase.response.LiveSocketNotificationData;
import app.android.seven.liveBase.sockets.CustomBetSocket;
import app.android.seven.liveBase.utils.CustomBetErrorState;
import app.android.seven.liveeventview.di.StreamServiceModule_ProvideImgArenaStreamFactory;
import app.android.seven.liveeventview.di.StreamServiceModule_ProvideStreamApiFactory;
import app.android.seven.login.di.LoginServiceModule;
import app.android.seven.network.monitor.NetworkMonitor;
import app.android.seven.pmsmdata.PmSmDataBase;
import app.android.seven.pmsmdata.repositories.SmBetslipRepo;
import app.android.seven.ticket.api.TaxAuthorityApi;
import app.android.seven.ticket.api.TicketApi;
import app.android.seven.ticket.di.TicketServiceModule_ProvideTaxAuthorityApiFactory;
import app.android.seven.ticket.di.TicketServiceModule_ProvideTicketApiFactory;
import app.android.seven.ticket.repositories.TicketRepo;
import app.android.seven.ticketcheck.di.TicketCheckServiceModule;
import app.android.seven.usermodule.di.AccountLimitsModule_ProvideAccountLimitsApiFactory;
import app.android.seven.usermodule.di.UserDataSourceModule_ProvideSsbtLoginApiFactory;
import app.android.seven.usermodule.presenter.UserSecurityPresenterImpl;
import app.android.seven.usermodule.repositories.api.AccountLimitsApi;
import app.android.seven.usermodule.repositories.api.SsbtLoginApi;
import app.android.seven.webGame.data.WebGameRepositoryImpl;
import app.android.seven.webGame.presenter.WebGamePresenterImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Holds the application-wide object graph. Every dependency is reached through the provider fields
 * or factory methods below, so callers never construct these objects themselves.
 */
public final class DaggerSportsbookApp_HiltComponents_SingletonC {

  /**
   * The singleton component. Fields wrapped in DoubleCheck.provider hold one shared instance for
   * the life of this component. Fields holding a bare SwitchingProvider, and the factory methods,
   * build a new object on every request.
   */
  private static final class SingletonCImpl extends SportsbookApp_HiltComponents.SingletonC {
    /**
     * Passed to each SwitchingProvider so that it can call back into this component's providers
     * and factory methods when it is first asked for a value.
     */
    private final SingletonCImpl singletonCImpl = this;

    Provider<SharedPreferences> provideAppPreferencesProvider;

    Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    Provider<AppRxSchedulers> provideRxSchedulersProvider;

    Provider<MainDataBase> provideDatabaseProvider;

    Provider<UserSettingsRepositoryImpl> userSettingsRepositoryImplProvider;

    Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    Provider<Interceptor> provideConnectionInterceptorProvider;

    Provider<NetworkMonitor> provideNetworkMonitorProvider;

    Provider<SettingDataBase> provideSettingsDatabaseProvider;

    Provider<CompanyInfo> provideInfoProvider;

    Provider<Interceptor> provideAuthTokenInterceptorProvider;

    Provider<Interceptor> provideRefreshAuthTokenInterceptorProvider;

    /**
     * Exposes the same object as userSettingsRepositoryImplProvider, but through the interface
     * type and with memoization. Code that depends on UserSettingsRepository shares one instance.
     */
    Provider<UserSettingsRepository> provideSettingsRepositoryProvider;

    /**
     * Not memoized, so every get() builds a fresh Retrofit. The API factories below that take
     * DoubleCheck.lazy of this provider build it at most once per API instance.
     */
    Provider<Retrofit> provideAuthReqRestAdapterProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<Retrofit> provideRestAdapter2Provider;

    Provider<Retrofit> provideRestAdapterProvider;

    Provider<Retrofit> provideTaxAuthoritRetrofitProvider;

    Provider<PmSmDataBase> providePmSmDatabaseProvider;

    Provider<File> provideCacheDirProvider;

    Provider<OkHttpClient> provideOkHttpClientWithCacheProvider;

    Provider<BlinkingApi> provideBlinkingApiProvider;

    Provider<InfoMessageNotifier> provideInfoMessageNotifierProvider;

    Provider<PublishSubject<BetslipMatchData>> provideLiveBetslipMatchEmitterProvider;

    Provider<PublishSubject<LiveSocketNotificationData>> provideLiveSocketStatusNotifierProvider;

    Provider<PublishSubject<JSONObject>> provideCustomBetTransmitterProvider;

    Provider<BehaviorSubject<CustomBetErrorState>> provideCustomBetErrorNotifierProvider;

    Provider<CustomBetSocket> customBetSocketProvider;

    Provider<BankRepository> provideRepositoryProvider;

    Provider<PublishSubject<String>> provideAccountClosedNotifierProvider;

    Provider<PublishSubject<Boolean>> provideUserVerificationCheckSubjectProvider;

    Provider<DestinationChangeNotifier> provideDestinationChangeNotifierProvider;

    Provider<PublishSubject<Boolean>> provideVoucherSuccessSubjectProvider;

    Provider<BehaviorSubject<BalanceData>> provideBalanceBehaviorSubjectProvider;

    /**
     * Each presenter method returns a new presenter and calls provideCompositeDisposable again, so
     * no presenter receives a disposable container that this component has cached for another. The
     * repository, schedulers, notifiers and subjects come from memoized providers and are shared.
     */
    WithdrawalBankWirePresenterImpl withdrawalBankWirePresenterImpl() {
      return new WithdrawalBankWirePresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    WithdrawalBankWireSelectionPresenterImpl withdrawalBankWireSelectionPresenterImpl() {
      return new WithdrawalBankWireSelectionPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get());
    }

    WithdrawalDepozitronPresenterImpl withdrawalDepozitronPresenterImpl() {
      return new WithdrawalDepozitronPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), resourceManager(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    WithdrawalPresenterImpl withdrawalPresenterImpl() {
      return new WithdrawalPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideSettingsRepositoryProvider.get(), provideDestinationChangeNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    WithdrawalMPesaPresenterImpl withdrawalMPesaPresenterImpl() {
      return new WithdrawalMPesaPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    WithdrawalMoncashPresenterImpl withdrawalMoncashPresenterImpl() {
      return new WithdrawalMoncashPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    WithdrawalPayspotPresenterImpl withdrawalPayspotPresenterImpl() {
      return new WithdrawalPayspotPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    /**
     * Not memoized, so each call creates a new repository over the one shared MainDataBase. The
     * player-transfer presenter and the splash repository therefore hold separate instances.
     */
    BankSettingsRepository bankSettingsRepository() {
      return new BankSettingsRepository(provideDatabaseProvider.get());
    }

    WithdrawalPlayerTransferPresenterImpl withdrawalPlayerTransferPresenterImpl() {
      // bankInfoApi() and resourceManager() are factory methods, so a fresh instance is built for
      // this presenter each time it is created.
      return new WithdrawalPlayerTransferPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), bankInfoApi(), bankSettingsRepository(), resourceManager(), provideInfoProvider.get(), provideVoucherSuccessSubjectProvider.get());
    }

    /**
     * Uses the auth-requiring Retrofit, so calls through this API go through the client configured
     * for authenticated requests.
     */
    app.android.seven.base_user.api.UserApi userApi2() {
      return UserServiceModule_ProvideUserDataSourceFactory.provideUserDataSource(provideAuthReqRestAdapterProvider.get());
    }

    WithdrawalSkrillPresenterImpl withdrawalSkrillPresenterImpl() {
      return new WithdrawalSkrillPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    UserSecurityPresenterImpl userSecurityPresenterImpl() {
      return new UserSecurityPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), userRepositoryImpl(), appSettingsRepositoryImpl(), provideAnalyticsManagerProvider.get(), provideAccountClosedNotifierProvider.get(), provideDestinationChangeNotifierProvider.get());
    }

    WebGameRepositoryImpl webGameRepositoryImpl() {
      // Shares provideBalanceBehaviorSubjectProvider with webGamePresenterImpl. Both the
      // repository and the presenter see the same balance stream and its latest value.
      return new WebGameRepositoryImpl(provideRxSchedulersProvider.get(), productRepositoryImpl(), clientRepo(), provideSettingsRepositoryProvider.get(), tokenRepositoryImpl(), provideBalanceBehaviorSubjectProvider.get(), string(), provideInfoProvider.get());
    }

    WebGamePresenterImpl webGamePresenterImpl() {
      return new WebGamePresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRxSchedulersProvider.get(), webGameRepositoryImpl(), provideSettingsRepositoryProvider.get(), provideBalanceBehaviorSubjectProvider.get(), provideAnalyticsManagerProvider.get(), provideDestinationChangeNotifierProvider.get(), provideInfoMessageNotifierProvider.get());
    }

    AccountLimitsApi accountLimitsApi() {
      // DoubleCheck.lazy defers calling get() on the Retrofit provider until the factory actually
      // needs the adapter. Once it has been called, the same adapter is reused for this Lazy.
      // Building the API therefore does not force the network stack to be created up front.
      return AccountLimitsModule_ProvideAccountLimitsApiFactory.provideAccountLimitsApi(DoubleCheck.lazy(provideAuthReqRestAdapterProvider));
    }

    MarketingSlotsApi marketingSlotsApi() {
      return MarketingSlotsModule_ProvideMarketingSlotsApiFactory.provideMarketingSlotsApi(DoubleCheck.lazy(provideRestAdapterProvider));
    }

    SlotsRepoImpl slotsRepoImpl() {
      return new SlotsRepoImpl(marketingSlotsApi(), string(), provideInfoProvider.get());
    }

    CasinoSlotsRepoImpl casinoSlotsRepoImpl() {
      return new CasinoSlotsRepoImpl(provideDatabaseProvider.get());
    }

    CasinoVaixApi casinoVaixApi() {
      // Uses the cached OkHttpClient directly rather than a Retrofit adapter. The client is
      // memoized, so every CasinoVaixApi shares its cache directory.
      return CasinoIntegrationNetworkModule_ProvideCasinoVaixApiFactory.provideCasinoVaixApi(provideOkHttpClientWithCacheProvider.get());
    }

    CasinoIntegrationRepositoryImpl casinoIntegrationRepositoryImpl() {
      return new CasinoIntegrationRepositoryImpl(provideRxSchedulersProvider.get(), string(), clientRepo(), provideSettingsRepositoryProvider.get(), tokenRepositoryImpl(), casinoVaixApi(), provideInfoProvider.get());
    }

    HistoryApi historyApi() {
      // Takes the Retrofit eagerly via get(), unlike the Lazy-based API factories. Each call
      // builds a new auth Retrofit, because that provider is not memoized.
      return HistoryServiceModule_ProvideHistoryServiceFactory.provideHistoryService(provideAuthReqRestAdapterProvider.get());
    }

    DeviceInfoRepositoryImpl deviceInfoRepositoryImpl() {
      return new DeviceInfoRepositoryImpl(provideSettingsDatabaseProvider.get(), provideRxSchedulersProvider.get());
    }

    HistoryRepositoryImpl historyRepositoryImpl() {
      return new HistoryRepositoryImpl(historyApi(), string(), productRepositoryImpl(), provideSettingsRepositoryProvider.get(), gameSettingsRepositoryImpl(), deviceInfoRepositoryImpl(), provideInfoProvider.get());
    }

    SportFilterRepositoryImpl sportFilterRepositoryImpl() {
      return new SportFilterRepositoryImpl(provideDatabaseProvider.get());
    }

    TicketApi ticketApi() {
      return TicketServiceModule_ProvideTicketApiFactory.provideTicketApi(DoubleCheck.lazy(provideAuthReqRestAdapterProvider));
    }

    TaxAuthorityApi taxAuthorityApi() {
      // Uses a separate Retrofit, not the auth or plain adapter, so tax-authority requests are
      // configured independently of the ticket API in the line above.
      return TicketServiceModule_ProvideTaxAuthorityApiFactory.provideTaxAuthorityApi(DoubleCheck.lazy(provideTaxAuthoritRetrofitProvider));
    }

    TicketRepo ticketRepo() {
      return new TicketRepo(ticketApi(), taxAuthorityApi(), string());
    }

    LiveSettingsRepositoryImpl liveSettingsRepositoryImpl() {
      return new LiveSettingsRepositoryImpl(provideDatabaseProvider.get());
    }

    XtremePushApi xtremePushApi() {
      return XtremePushModule_ProvideXtremePushApiFactory.provideXtremePushApi(DoubleCheck.lazy(provideAuthReqRestAdapterProvider));
    }

    StreamApi streamApi() {
      return StreamServiceModule_ProvideStreamApiFactory.provideStreamApi(provideAuthReqRestAdapterProvider.get());
    }

    ImgArenaStream imgArenaStream() {
      // Built on the plain rest adapter while streamApi() uses the auth adapter.
      // StreamRepositoryImpl therefore mixes both clients.
      return StreamServiceModule_ProvideImgArenaStreamFactory.provideImgArenaStream(provideRestAdapterProvider.get());
    }

    StreamRepositoryImpl streamRepositoryImpl() {
      return new StreamRepositoryImpl(streamApi(), imgArenaStream(), string(), productRepositoryImpl());
    }

    SmBetslipRepo smBetslipRepo() {
      return new SmBetslipRepo(providePmSmDatabaseProvider.get());
    }

    BootstrapApi bootstrapApi() {
      // Relies on namedRetrofit(), a qualified Retrofit binding distinct from the field-backed
      // adapters above.
      return BootstrapServiceModule_ProvideBootstrapApiFactory.provideBootstrapApi(namedRetrofit());
    }

    PmSmSettingsRepositoryImpl pmSmSettingsRepositoryImpl() {
      return new PmSmSettingsRepositoryImpl(provideDatabaseProvider.get());
    }

    SplashRepositoryImpl splashRepositoryImpl() {
      // Receives a fresh instance of every non-memoized repository it lists, while MainDataBase
      // and CompanyInfo are the shared singletons.
      return new SplashRepositoryImpl(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), bootstrapApi(), provideDatabaseProvider.get(), companyCMRepositoryImpl(), menuRepositoryImpl(), clientRepo(), productRepositoryImpl(), appSettingsRepositoryImpl(), liveSettingsRepositoryImpl(), pmSmSettingsRepositoryImpl(), bankSettingsRepository(), provideInfoProvider.get());
    }

    SsbtLoginApi ssbtLoginApi() {
      return UserDataSourceModule_ProvideSsbtLoginApiFactory.provideSsbtLoginApi(provideAuthReqRestAdapterProvider.get());
    }

    /**
     * The raw Provider cast at 323 needs the unchecked warning suppressed. Every provider field
     * must be assigned here before anything calls get(), because each SwitchingProvider resolves
     * its dependencies through these fields at get() time.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final BankServiceModule bankServiceModuleParam, final LoginServiceModule loginServiceModuleParam,
        final TicketCheckServiceModule ticketCheckServiceModuleParam) {
      // The second argument is a switch id chosen inside SwitchingProvider, not a position in this
      // list. Some are assigned out of numeric order (7 before 6, 9 and 10 before 8, 14 before 13,
      // 16 before 15). That is harmless, since no get() runs during initialization.
      this.provideAppPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 0));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 1));
      this.provideRxSchedulersProvider = DoubleCheck.provider(new SwitchingProvider<AppRxSchedulers>(singletonCImpl, 2));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MainDataBase>(singletonCImpl, 3));
      // Kept unscoped and also wrapped at the next line. A request for the concrete
      // UserSettingsRepositoryImpl type builds a new object, while the interface binding is cached
      // once.
      this.userSettingsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 4);
      // The raw cast widens Provider<UserSettingsRepositoryImpl> to
      // Provider<UserSettingsRepository>. It is valid because the impl is assigned to that
      // interface at runtime.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider((Provider) userSettingsRepositoryImplProvider);
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 5));
      // Assigned before the connection interceptor, which is the binding that uses the monitor.
      // Only assignment order is involved here, since resolution waits for the first get().
      this.provideNetworkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMonitor>(singletonCImpl, 7));
      this.provideConnectionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 6));
      this.provideSettingsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<SettingDataBase>(singletonCImpl, 9));
      this.provideInfoProvider = DoubleCheck.provider(new SwitchingProvider<CompanyInfo>(singletonCImpl, 10));
      this.provideAuthTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 8));
      this.provideRefreshAuthTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 11));
      // Left unmemoized on purpose in the graph. Wrapping it in DoubleCheck.provider would make
      // all auth APIs share one Retrofit, changing object lifetimes for every factory method that
      // calls it.
      this.provideAuthReqRestAdapterProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 14));
      // Unscoped like the auth adapter, so each consumer of provideRestAdapter2Provider gets its
      // own Retrofit instance.
      this.provideRestAdapter2Provider = new SwitchingProvider<>(singletonCImpl, 13);
      this.provideCacheDirProvider = DoubleCheck.provider(new SwitchingProvider<File>(singletonCImpl, 16));
      // Depends on the cache directory from provideCacheDirProvider. Both are memoized, so only
      // one cached client and one directory exist per component.
      this.provideOkHttpClientWithCacheProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 15));
      this.provideBlinkingApiProvider = DoubleCheck.provider(new SwitchingProvider<BlinkingApi>(singletonCImpl, 17));
      this.provideInfoMessageNotifierProvider = DoubleCheck.provider(new SwitchingProvider<InfoMessageNotifier>(singletonCImpl, 18));
      // PublishSubjects are cached so that emitters and subscribers in different classes meet on
      // the same subject. An unscoped provider would give each side its own subject, and events
      // would be lost.
      this.provideLiveBetslipMatchEmitterProvider = DoubleCheck.provider(new SwitchingProvider<PublishSubject<BetslipMatchData>>(singletonCImpl, 20));
      this.provideLiveSocketStatusNotifierProvider = DoubleCheck.provider(new SwitchingProvider<PublishSubject<LiveSocketNotificationData>>(singletonCImpl, 21));
      this.provideCustomBetTransmitterProvider = DoubleCheck.provider(new SwitchingProvider<PublishSubject<JSONObject>>(singletonCImpl, 22));
      // A BehaviorSubject replays its latest error state to new subscribers. It is shared so that
      // late observers see the current custom-bet error.
      this.provideCustomBetErrorNotifierProvider = DoubleCheck.provider(new SwitchingProvider<BehaviorSubject<CustomBetErrorState>>(singletonCImpl, 23));
      // Not memoized, so each injection of CustomBetSocket gets a new socket object. The subjects
      // it is built with are the shared ones above.
      this.customBetSocketProvider = new SwitchingProvider<>(singletonCImpl, 24);
    }
  }
}
