package app.android.seven;
import android.content.SharedPreferences;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandle;
import app.android.seven.bank.api.BankApi;
import app.android.seven.bank.api.BankInfoApi;
import app.android.seven.bank.api.BlinkingApi;
import app.android.seven.bank.api.MonriApi;
import app.android.seven.bank.di.BankServiceModule;
import app.android.seven.bank.di.BankServiceModule_ProvideBankApiFactory;
import app.android.seven.bank.di.BankServiceModule_ProvideBankInfoApiFactory;
import app.android.seven.bank.di.BankServiceModule_ProvideMonriApiFactory;
import app.android.seven.bank.mapper.ProvidersListToDepositList;
import app.android.seven.bank.mapper.ProvidersListToWithdrawalList;
import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.bank.repositories.BankRepositoryImpl;
import app.android.seven.bank.repositories.RetailLocationGeocodingRepository;
import app.android.seven.bank.repositories.RetailLocationGeocodingRepositoryImpl;
import app.android.seven.bank.response.TelnozaCseNavigationState;
import app.android.seven.bank.utils.RetailLocationGeocodingHelper;
import app.android.seven.base.appinitializers.AppInitializer;
import app.android.seven.base.appinitializers.AppInitializers;
import app.android.seven.base.appinitializers.RxDogTagInitializer;
import app.android.seven.base.appinitializers.ThreeTenInitializer;
import app.android.seven.base.appinitializers.TimberInitializer;
import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.response.BalanceData;
import app.android.seven.base.response.LiveBetMessage;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.BetAssistNotifier;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.base.util.notifier.FabStateNotifier;
import app.android.seven.base.util.notifier.InfoMessageNotifier;
import app.android.seven.base.util.notifier.SportFilterNotifier;
import app.android.seven.base.util.notifier.UserInfoNotifier;
import app.android.seven.base_user.utils.NetworkChangeReceiver;
import app.android.seven.dashboard.data.DashboardRepository;
import app.android.seven.dashboard.data.DashboardRepositoryImpl;
import app.android.seven.dashboard.data.VirtualGamesLobbyRepository;
import app.android.seven.dashboard.data.VirtualGamesLobbyRepositoryImpl;
import app.android.seven.data.MainDataBase;
import app.android.seven.data.SettingDataBase;
import app.android.seven.data.di.UserSettingsDataSourceModule_ProvideUserDataSourceFactory;
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl;
import app.android.seven.data.repositorie.ClientRepo;
import app.android.seven.data.repositorie.GameSettingsRepositoryImpl;
import app.android.seven.data.repositorie.MenuRepositoryImpl;
import app.android.seven.data.repositorie.PaymentProvidersRepoImpl;
import app.android.seven.data.repositorie.ProductRepositoryImpl;
import app.android.seven.data.repositorie.TokenRepositoryImpl;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.data.repositorie.UserSettingsRepositoryImpl;
import app.android.seven.data.repositorie.api.UserSettingsApi;
import app.android.seven.di.AppModule_ProvideAppLanguageFactory;
import app.android.seven.forgotpassword.api.ForgotPasswordApi;
import app.android.seven.forgotpassword.di.ForgotPasswordServiceModule_ProvideLForgotPasswordServiceFactory;
import app.android.seven.history.socket.CashOutSocket;
import app.android.seven.history.socket.CashOutView;
import app.android.seven.liveBase.api.BonusApi;
import app.android.seven.liveBase.api.ConfigurationApi;
import app.android.seven.liveBase.api.LiveAddTicketApi;
import app.android.seven.liveBase.api.LiveTicketStatusCheckApi;
import app.android.seven.liveBase.di.ConfigServiceModule_ProvideBonusApiFactory;
import app.android.seven.liveBase.di.ConfigServiceModule_ProvideConfigurationApiFactory;
import app.android.seven.liveBase.di.ConfigServiceModule_ProvideLiveAddTicketApiFactory;
import app.android.seven.liveBase.di.ConfigServiceModule_ProvideLiveTicketStatusCheckApiFactory;
import app.android.seven.liveBase.response.BetslipMatchData;
import app.android.seven.liveBase.response.LiveSocketNotificationData;
import app.android.seven.liveBase.sockets.CustomBetSocket;
import app.android.seven.liveBase.sockets.CustomBetView;
import app.android.seven.liveBase.sockets.LiveDistributionSocket;
import app.android.seven.liveBase.sockets.LiveDistributionView;
import app.android.seven.liveBase.utils.CustomBetErrorState;
import app.android.seven.liveBase.utils.LiveWorker;
import app.android.seven.liveBase.utils.LiveWorkerView;
import app.android.seven.livedata.LiveDataBase;
import app.android.seven.login.di.LoginServiceModule;
import app.android.seven.network.NetworkModule_ProvideAuthOkHttpClientFactory;
import app.android.seven.network.NetworkModule_ProvideBaseUrlFactory;
import app.android.seven.network.NetworkModule_ProvideRestAdapterWithCacheFactory;
import app.android.seven.network.interceptors.AuthTokenInterceptor;
import app.android.seven.network.interceptors.ConnectionInterceptor;
import app.android.seven.network.interceptors.RefreshAuthTokenInterceptor;
import app.android.seven.network.monitor.LiveNetworkMonitor;
import app.android.seven.network.monitor.NetworkMonitor;
import app.android.seven.pmsmdata.PmSmDataBase;
import app.android.seven.repositories.MainRepository;
import app.android.seven.repositories.MainRepositoryImpl;
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier;
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier;
import app.android.seven.ticketcheck.di.TicketCheckServiceModule;
import app.android.seven.util.AnalyticsManagerImpl;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.telnoza.msu.cse.CSE;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;

public final class DaggerSportsbookApp_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends SportsbookApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final BankServiceModule bankServiceModule;

    private final LoginServiceModule loginServiceModule;

    private final TicketCheckServiceModule ticketCheckServiceModule;

    /**
     * Self-reference handed to child components and provider factories so they resolve bindings
     * through this graph.
     */
    private final SingletonCImpl singletonCImpl = this;

    Provider<BlinkingApi> provideBlinkingApiProvider;

    Provider<PublishSubject<String>> provideAccountClosedNotifierProvider;

    Provider<PublishSubject<Boolean>> provideUserActivityFinishSubjectProvider;

    Provider<SharedPreferences> provideAppPreferencesProvider;

    Provider<SharedPreferences.Editor> provideAppPreferenceEditorProvider;

    Provider<PublishSubject<TelnozaCseNavigationState>> provideTelnozaNavigationSubjectProvider;

    Provider<PublishSubject<String>> provideLiveNavigationSubjectProvider;

    Provider<PublishSubject<Boolean>> provideVoucherSuccessSubjectProvider;

    Provider<PublishSubject<BetslipMatchData>> provideLiveBetslipMatchEmitterProvider;

    Provider<PublishSubject<JSONObject>> provideCustomBetTransmitterProvider;

    Provider<FabStateNotifier> provideFabStateNotifierProvider;

    Provider<PublishSubject<Boolean>> provideNetworkMonitorProvider2;

    Provider<UserInfoNotifier> provideUserInfoNotifierProvider;

    Provider<UserSettingsRepositoryImpl> userSettingsRepositoryImplProvider;

    Provider<UserSettingsRepository> provideSettingsRepositoryProvider;

    Provider<BehaviorSubject<BalanceData>> provideBalanceBehaviorSubjectProvider;

    Provider<PublishSubject<LiveBetMessage>> provideLiveBetMsgNotifierProvider;

    Provider<InfoMessageNotifier> provideInfoMessageNotifierProvider;

    Provider<BankRepositoryImpl> bankRepositoryImplProvider;

    Provider<BankRepository> provideRepositoryProvider;

    Provider<RetailLocationGeocodingRepositoryImpl> retailLocationGeocodingRepositoryImplProvider;

    Provider<RetailLocationGeocodingRepository> provideRepositoryProvider2;

    Provider<BetAssistNotifier> provideBetAssistNotifierProvider;

    Provider<DestinationChangeNotifier> provideDestinationChangeNotifierProvider;

    Provider<BehaviorSubject<String>> provideMenuPublishSubjectProvider;

    Provider<BehaviorSubject<CustomBetErrorState>> provideCustomBetErrorNotifierProvider;

    Provider<PublishSubject<LiveSocketNotificationData>> provideLiveSocketStatusNotifierProvider;

    Provider<CashOutSocketNotifier> provideCashOutSocketNotifierProvider;

    Provider<CashOutTicketStatusNotifier> provideCashOutTicketStatusNotifierProvider;

    Provider<SportFilterNotifier> provideSportFilterNotifierProvider;

    Provider<VirtualGamesLobbyRepositoryImpl> virtualGamesLobbyRepositoryImplProvider;

    Provider<VirtualGamesLobbyRepository> provideVirtualGamesLobbyRepositoryProvider;

    Provider<PublishSubject<Boolean>> provideUserVerificationCheckSubjectProvider;

    Provider<MainDataBase> provideDatabaseProvider;

    Provider<SettingDataBase> provideSettingsDatabaseProvider;

    Provider<PmSmDataBase> providePmSmDatabaseProvider;

    Provider<DashboardRepositoryImpl> dashboardRepositoryImplProvider;

    Provider<DashboardRepository> provideDashboardRepositoryProvider;

    Provider<CompanyInfo> provideInfoProvider;

    Provider<AppRxSchedulers> provideRxSchedulersProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<Retrofit> provideRestAdapterProvider;

    Provider<MainRepositoryImpl> mainRepositoryImplProvider;

    Provider<MainRepository> provideMainRepositoryProvider;

    Provider<Retrofit> provideAuthReqRestAdapterProvider;

    Provider<Retrofit> provideRestAdapter2Provider;

    Provider<Interceptor> provideAuthTokenInterceptorProvider;

    Provider<File> provideCacheDirProvider;

    Provider<File> provideExternalCacheDirProvider;

    Provider<LiveDataBase> provideLiveDatabaseProvider;

    Provider<NetworkChangeReceiver> provideNetMonitorProvider;

    Provider<NetworkMonitor> provideNetworkMonitorProvider;

    Provider<Interceptor> provideConnectionInterceptorProvider;

    Provider<Gson> provideGsonProvider;

    Provider<Interceptor> provideRefreshAuthTokenInterceptorProvider;

    Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    Provider<OkHttpClient> provideOkHttpClientWithCacheProvider;

    Provider<Retrofit> provideRestAdapterWithCacheProvider;

    Provider<Retrofit> provideTaxAuthoritRetrofitProvider;

    Provider<Retrofit> provideLmtRestAdapterWithCacheProvider;

    Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    Provider<DataStore<Preferences>> provideDataStoreProvider;

    Provider<CSE> provideCseProvider;

    Provider<CashOutSocket> cashOutSocketProvider;

    Provider<CashOutView> provideLiveCashOutSocketProvider;

    Provider<RetailLocationGeocodingHelper> provideGeocodingHelperProvider;

    Provider<CustomBetSocket> customBetSocketProvider;

    Provider<CustomBetView> bindCustomBetSocketProvider;

    Provider<LiveDistributionSocket> liveDistributionSocketProvider;

    Provider<LiveDistributionView> bindLiveDistributionSocketProvider;

    Provider<LiveWorker> liveWorkerProvider;

    Provider<LiveWorkerView> bindLiveWorkerProvider;

    Provider<ProvidersListToDepositList> providersListToDepositListProvider;

    Provider<ProvidersListToWithdrawalList> providersListToWithdrawalListProvider;

    SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        BankServiceModule bankServiceModuleParam, LoginServiceModule loginServiceModuleParam,
        TicketCheckServiceModule ticketCheckServiceModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.bankServiceModule = bankServiceModuleParam;
      this.loginServiceModule = loginServiceModuleParam;
      this.ticketCheckServiceModule = ticketCheckServiceModuleParam;
      // The three initialize steps run in this order because later steps read provider fields set
      // by earlier ones; a provider field read before its step has run is still null.
      initialize(applicationContextModuleParam, bankServiceModuleParam, loginServiceModuleParam, ticketCheckServiceModuleParam);
      initialize2(applicationContextModuleParam, bankServiceModuleParam, loginServiceModuleParam, ticketCheckServiceModuleParam);
      initialize3(applicationContextModuleParam, bankServiceModuleParam, loginServiceModuleParam, ticketCheckServiceModuleParam);
    }

    /**
     * Builds a new immutable set on each call; the three initializers are fresh instances every
     * time, so they are not singletons.
     */
    Set<AppInitializer> setOfAppInitializer() {
      return ImmutableSet.of(new ThreeTenInitializer(), new TimberInitializer(), new RxDogTagInitializer());
    }

    /**
     * Not cached: each call wraps a newly built initializer set, so callers should invoke this
     * once per application start.
     */
    AppInitializers appInitializers() {
      return new AppInitializers(setOfAppInitializer());
    }

    AnalyticsManagerImpl analyticsManagerImpl() {
      return new AnalyticsManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    MenuRepositoryImpl menuRepositoryImpl() {
      return new MenuRepositoryImpl(provideDatabaseProvider.get());
    }

    ClientRepo clientRepo() {
      return new ClientRepo(provideDatabaseProvider.get());
    }

    PaymentProvidersRepoImpl paymentProvidersRepoImpl() {
      return new PaymentProvidersRepoImpl(provideDatabaseProvider.get(), provideRxSchedulersProvider.get());
    }

    LiveNetworkMonitor liveNetworkMonitor() {
      return new LiveNetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    ConnectionInterceptor connectionInterceptor() {
      return new ConnectionInterceptor(provideNetworkMonitorProvider.get());
    }

    TokenRepositoryImpl tokenRepositoryImpl() {
      return new TokenRepositoryImpl(provideSettingsDatabaseProvider.get(), provideRxSchedulersProvider.get(),
          provideInfoProvider.get());
    }

    // App language read from the app preferences
    String string() {
      // Reads the preference each time it is called, so every interceptor built after a language
      // change picks up the new value.
      return AppModule_ProvideAppLanguageFactory.provideAppLanguage(provideAppPreferencesProvider.get());
    }

    AuthTokenInterceptor authTokenInterceptor() {
      // Gets its own TokenRepositoryImpl and language on each call; only the database, schedulers
      // and company info come from shared providers.
      return new AuthTokenInterceptor(tokenRepositoryImpl(), string(), provideInfoProvider.get());
    }

    RefreshAuthTokenInterceptor refreshAuthTokenInterceptor() {
      // Takes the main database as well as the settings-backed token repository, so both databases
      // must be openable before the first authenticated request.
      return new RefreshAuthTokenInterceptor(provideDatabaseProvider.get(), tokenRepositoryImpl(), string(),
          provideInfoProvider.get());
    }

    OkHttpClient namedOkHttpClient() {
      // Order of arguments matches the factory's parameters: logging, connectivity, auth token,
      // then refresh. Each comes from a provider, so whether they are shared depends on how those
      // providers were set up.
      return NetworkModule_ProvideAuthOkHttpClientFactory.provideAuthOkHttpClient(provideHttpLoggingInterceptorProvider.get(),
          provideConnectionInterceptorProvider.get(), provideAuthTokenInterceptorProvider.get(),
          provideRefreshAuthTokenInterceptorProvider.get());
    }

    UserSettingsApi userSettingsApi() {
      // Builds a new authenticated client on every call rather than reusing a shared one; each
      // user settings API instance therefore holds its own OkHttpClient.
      return UserSettingsDataSourceModule_ProvideUserDataSourceFactory.provideUserDataSource(namedOkHttpClient(),
          NetworkModule_ProvideBaseUrlFactory.provideBaseUrl());
    }

    BankApi bankApi() {
      // Bank calls go through the adapter used for authenticated requests.
      return BankServiceModule_ProvideBankApiFactory.provideBankApi(bankServiceModule,
          provideAuthReqRestAdapterProvider.get());
    }

    MonriApi monriApi() {
      // Monri calls use the second rest adapter, the same one used for the forgot password
      // service.
      return BankServiceModule_ProvideMonriApiFactory.provideMonriApi(bankServiceModule,
          provideRestAdapter2Provider.get());
    }

    Retrofit namedRetrofit() {
      // Produces a new cached Retrofit on every call from the shared cached client and the base
      // URL.
      return NetworkModule_ProvideRestAdapterWithCacheFactory.provideRestAdapterWithCache(provideOkHttpClientWithCacheProvider.get(),
          NetworkModule_ProvideBaseUrlFactory.provideBaseUrl());
    }

    BankInfoApi bankInfoApi() {
      // Bank info is served through the cached adapter built fresh by namedRetrofit, not through
      // the authenticated one.
      return BankServiceModule_ProvideBankInfoApiFactory.provideBankInfoApi(bankServiceModule, namedRetrofit());
    }

    ForgotPasswordApi forgotPasswordApi() {
      return ForgotPasswordServiceModule_ProvideLForgotPasswordServiceFactory.provideLForgotPasswordService(provideRestAdapter2Provider.get());
    }

    AppSettingsRepositoryImpl appSettingsRepositoryImpl() {
      return new AppSettingsRepositoryImpl(provideDatabaseProvider.get());
    }

    ProductRepositoryImpl productRepositoryImpl() {
      return new ProductRepositoryImpl(provideDatabaseProvider.get());
    }

    ConfigurationApi configurationApi() {
      // The adapter is wrapped lazily, so the cached Retrofit is only built when the API first
      // needs it; the lazy wrapper resolves the provider once and then keeps that instance.
      return ConfigServiceModule_ProvideConfigurationApiFactory.provideConfigurationApi(DoubleCheck.lazy(provideRestAdapterWithCacheProvider));
    }

    LiveAddTicketApi liveAddTicketApi() {
      // Uses the authenticated adapter lazily, delaying creation of that adapter until the first
      // ticket is submitted.
      return ConfigServiceModule_ProvideLiveAddTicketApiFactory.provideLiveAddTicketApi(DoubleCheck.lazy(provideAuthReqRestAdapterProvider));
    }

    LiveTicketStatusCheckApi liveTicketStatusCheckApi() {
      // Shares the authenticated adapter with ticket submission; both wrap the same provider
      // lazily.
      return ConfigServiceModule_ProvideLiveTicketStatusCheckApiFactory.provideLiveTicketStatusCheckApi(DoubleCheck.lazy(provideAuthReqRestAdapterProvider));
    }

    BonusApi bonusApi() {
      // Bonus data goes through the cached adapter, like configuration.
      return ConfigServiceModule_ProvideBonusApiFactory.provideBonusApi(DoubleCheck.lazy(provideRestAdapterWithCacheProvider));
    }

    GameSettingsRepositoryImpl gameSettingsRepositoryImpl() {
      // Game settings are stored in the settings database, not the main one.
      return new GameSettingsRepositoryImpl(provideSettingsDatabaseProvider.get());
    }
  }

  /**
   * Collects the saved state handle and lifecycle for one view model; build fails if either was
   * never set.
   */
  private static final class ViewModelCBuilder implements SportsbookApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at once so the failure points at the caller rather than at build time.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.ViewModelC build() {
      // Both values are required; a builder missing either throws here instead of creating a
      // partial component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The view argument is accepted but not stored; only the parent components are kept.
   */
  private static final class ViewCImpl extends SportsbookApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builds a view-scoped component bound to one activity component; a view must be supplied before
   * build.
   */
  private static final class ViewCBuilder implements SportsbookApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.ViewC build() {
      // Throws if view was never set, since the view component requires it.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }
}
