package app.android.seven;

import android.app.Service;
import androidx.fragment.app.Fragment;
import app.android.seven.bank.di.DepoCseModule_ProvideCseFactory;
import app.android.seven.bank.di.DepoCseModule_ProvideTelnozaNavigationSubjectFactory;
import app.android.seven.bank.di.DepoVoucherProviderModule_ProvideVoucherSuccessSubjectFactory;
import app.android.seven.bank.di.RetailLocationGeocodingModule_Companion_ProvideGeocodingHelperFactory;
import app.android.seven.bank.di.UserVerificationModule_ProvideBlinkingApiFactory;
import app.android.seven.bank.di.UserVerificationModule_ProvideUserVerificationCheckSubjectFactory;
import app.android.seven.bank.mapper.ProvidersListToDepositList;
import app.android.seven.bank.mapper.ProvidersListToWithdrawalList;
import app.android.seven.bank.presenter.DepositPresenterImpl;
import app.android.seven.bank.repositories.BankRepositoryImpl;
import app.android.seven.bank.repositories.RetailLocationGeocodingRepositoryImpl;
import app.android.seven.base.inject.CompanyInfoModule_ProvideInfoFactory;
import app.android.seven.base_user.di.NetworkMonitorModule_ProvideNetMonitorFactory;
import app.android.seven.dashboard.data.DashboardRepositoryImpl;
import app.android.seven.dashboard.data.VirtualGamesLobbyRepositoryImpl;
import app.android.seven.data.module.DatabaseModule_ProvideDatabaseFactory;
import app.android.seven.data.module.DatabaseModule_ProvideSettingsDatabaseFactory;
import app.android.seven.data.repositorie.UserSettingsRepositoryImpl;
import app.android.seven.di.AppModule;
import app.android.seven.di.AppModule_ProvideAccountClosedNotifierFactory;
import app.android.seven.di.AppModule_ProvideAppPreferenceEditorFactory;
import app.android.seven.di.AppModule_ProvideAppPreferencesFactory;
import app.android.seven.di.AppModule_ProvideBalanceBehaviorSubjectFactory;
import app.android.seven.di.AppModule_ProvideBetAssistNotifierFactory;
import app.android.seven.di.AppModule_ProvideCacheDirFactory;
import app.android.seven.di.AppModule_ProvideCashOutSocketNotifierFactory;
import app.android.seven.di.AppModule_ProvideCashOutTicketStatusNotifierFactory;
import app.android.seven.di.AppModule_ProvideCompositeDisposableFactory;
import app.android.seven.di.AppModule_ProvideDataStoreFactory;
import app.android.seven.di.AppModule_ProvideDestinationChangeNotifierFactory;
import app.android.seven.di.AppModule_ProvideFabStateNotifierFactory;
import app.android.seven.di.AppModule_ProvideGsonFactory;
import app.android.seven.di.AppModule_ProvideInfoMessageNotifierFactory;
import app.android.seven.di.AppModule_ProvideLiveBetMsgNotifierFactory;
import app.android.seven.di.AppModule_ProvideLiveBetslipMatchEmitterFactory;
import app.android.seven.di.AppModule_ProvideMenuPublishSubjectFactory;
import app.android.seven.di.AppModule_ProvideNetworkMonitorFactory;
import app.android.seven.di.AppModule_ProvideRxSchedulersFactory;
import app.android.seven.di.AppModule_ProvideSportFilterNotifierFactory;
import app.android.seven.di.AppModule_ProvideUserActivityFinishSubjectFactory;
import app.android.seven.di.AppModule_ProvideUserInfoNotifierFactory;
import app.android.seven.history.socket.CashOutSocket;
import app.android.seven.inject.AnalyticsModule_ProvideAnalyticsManagerFactory;
import app.android.seven.liveBase.di.LiveSocketSubjectModule_ProvideCustomBetErrorNotifierFactory;
import app.android.seven.liveBase.di.LiveSocketSubjectModule_ProvideCustomBetTransmitterFactory;
import app.android.seven.liveBase.di.LiveSocketSubjectModule_ProvideLiveNavigationSubjectFactory;
import app.android.seven.liveBase.di.LiveSocketSubjectModule_ProvideLiveSocketStatusNotifierFactory;
import app.android.seven.liveBase.sockets.CustomBetSocket;
import app.android.seven.liveBase.sockets.LiveDistributionSocket;
import app.android.seven.liveBase.utils.LiveWorker;
import app.android.seven.livedata.module.LiveDatabaseModule_ProvideLiveDatabaseFactory;
import app.android.seven.network.NetworkModule_ProvideAuthReqRestAdapterFactory;
import app.android.seven.network.NetworkModule_ProvideAuthTokenInterceptorFactory;
import app.android.seven.network.NetworkModule_ProvideBaseUrlFactory;
import app.android.seven.network.NetworkModule_ProvideConnectionInterceptorFactory;
import app.android.seven.network.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import app.android.seven.network.NetworkModule_ProvideNetworkMonitorFactory;
import app.android.seven.network.NetworkModule_ProvideOkHttpClientFactory;
import app.android.seven.network.NetworkModule_ProvideOkHttpClientWithCacheFactory;
import app.android.seven.network.NetworkModule_ProvideRefreshAuthTokenInterceptorFactory;
import app.android.seven.network.NetworkModule_ProvideRestAdapter2Factory;
import app.android.seven.network.NetworkModule_ProvideRestAdapterFactory;
import app.android.seven.network.NetworkModule_ProvideTaxAuthoritRetrofitFactory;
import app.android.seven.network.collection.LiveRetroModule_ProvideBaseUrlBootstrapFactory;
import app.android.seven.network.collection.LiveRetroModule_ProvideLmtBaseUrlFactory;
import app.android.seven.network.collection.LiveRetroModule_ProvideLmtRestAdapterWithCacheFactory;
import app.android.seven.network.collection.LiveRetroModule_ProvideRestAdapterWithCacheFactory;
import app.android.seven.pmsmdata.module.PmSmDatabaseModule_ProvidePmSmDatabaseFactory;
import app.android.seven.repositories.MainRepositoryImpl;
import app.android.seven.settings.presenter.SettingsPresenterImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSportsbookApp_HiltComponents_SingletonC {
  /**
   * The field points at this same object so generated code can reach the component the same way
   * from inside and outside nested providers.
   */
  private static final class SingletonCImpl extends SportsbookApp_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    // Builds the singleton dependency selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id maps to exactly one binding; the ids are fixed when the provider fields are
        // created, so a number must never be reused or renumbered without changing the field that
        // holds it.
        switch (id) {
          case 0:
          return (T) AppModule_ProvideAppPreferencesFactory.provideAppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1:
          return (T) AnalyticsModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonCImpl.analyticsManagerImpl());

          case 2:
          return (T) AppModule_ProvideRxSchedulersFactory.provideRxSchedulers();

          case 3:
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          // The repository receives the database, schedulers and company info through their
          // providers' get() rather than building them here, so every caller shares the instances
          // those providers hold.
          return (T) new UserSettingsRepositoryImpl(singletonCImpl.userSettingsApi(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.tokenRepositoryImpl(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.provideInfoProvider.get());

          case 5:
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 6:
          return (T) NetworkModule_ProvideConnectionInterceptorFactory.provideConnectionInterceptor(singletonCImpl.connectionInterceptor());

          case 7:
          return (T) NetworkModule_ProvideNetworkMonitorFactory.provideNetworkMonitor(singletonCImpl.liveNetworkMonitor());

          case 8:
          return (T) NetworkModule_ProvideAuthTokenInterceptorFactory.provideAuthTokenInterceptor(singletonCImpl.authTokenInterceptor());

          case 9:
          return (T) DatabaseModule_ProvideSettingsDatabaseFactory.provideSettingsDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10:
          return (T) CompanyInfoModule_ProvideInfoFactory.provideInfo();

          case 11:
          return (T) NetworkModule_ProvideRefreshAuthTokenInterceptorFactory.provideRefreshAuthTokenInterceptor(singletonCImpl.refreshAuthTokenInterceptor());

          case 12:
          // The authorised adapter uses the client from namedOkHttpClient() instead of the shared
          // client in case 14, so requests built on it go through a different client setup from
          // those in cases 13 and 32.
          return (T) NetworkModule_ProvideAuthReqRestAdapterFactory.provideAuthReqRestAdapter(singletonCImpl.namedOkHttpClient(), NetworkModule_ProvideBaseUrlFactory.provideBaseUrl());

          case 13:
          // Cases 13, 32 and 55 all sit on the same plain client from case 14; 13 and 32 also
          // share the same base URL and differ only in the module method that builds them.
          return (T) NetworkModule_ProvideRestAdapter2Factory.provideRestAdapter2(singletonCImpl.provideOkHttpClientProvider.get(), NetworkModule_ProvideBaseUrlFactory.provideBaseUrl());

          case 14:
          // The plain client and the cached client in case 15 share the same logging and
          // connection interceptors from cases 5 and 6; only the cached one also takes the cache
          // directory from case 16.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideConnectionInterceptorProvider.get());

          case 15:
          return (T) NetworkModule_ProvideOkHttpClientWithCacheFactory.provideOkHttpClientWithCache(singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideCacheDirProvider.get(), singletonCImpl.provideConnectionInterceptorProvider.get());

          case 16:
          return (T) AppModule_ProvideCacheDirFactory.provideCacheDir(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17:
          // The blinking API is built on the authorised adapter from case 12, so its calls use
          // that client rather than the plain one.
          return (T) UserVerificationModule_ProvideBlinkingApiFactory.provideBlinkingApi(singletonCImpl.provideAuthReqRestAdapterProvider.get());

          case 18:
          return (T) AppModule_ProvideInfoMessageNotifierFactory.provideInfoMessageNotifier();

          case 19:
          // LiveWorker and both sockets below read the live-socket status, custom-bet transmitter
          // and live database from the same providers, so the worker observes the subjects the
          // sockets publish to; building any of them directly here would split that link.
          return (T) new LiveWorker(singletonCImpl.provideLiveBetslipMatchEmitterProvider.get(), singletonCImpl.provideLiveSocketStatusNotifierProvider.get(), singletonCImpl.provideCustomBetTransmitterProvider.get(), singletonCImpl.provideCustomBetErrorNotifierProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.bindCustomBetSocketProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideLiveDatabaseProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), singletonCImpl.string(), singletonCImpl.bindLiveDistributionSocketProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.gameSettingsRepositoryImpl(), singletonCImpl.lmtRepo());

          case 20:
          return (T) AppModule_ProvideLiveBetslipMatchEmitterFactory.provideLiveBetslipMatchEmitter();

          case 21:
          return (T) LiveSocketSubjectModule_ProvideLiveSocketStatusNotifierFactory.provideLiveSocketStatusNotifier();

          case 22:
          return (T) LiveSocketSubjectModule_ProvideCustomBetTransmitterFactory.provideCustomBetTransmitter();

          case 23:
          return (T) LiveSocketSubjectModule_ProvideCustomBetErrorNotifierFactory.provideCustomBetErrorNotifier();

          case 24:
          // The custom-bet socket and LiveWorker share the transmitter from case 22, which is how
          // messages from the socket reach the worker.
          return (T) new CustomBetSocket(singletonCImpl.string(), singletonCImpl.provideCustomBetTransmitterProvider.get(), singletonCImpl.provideInfoProvider.get());

          case 25:
          return (T) AppModule_ProvideGsonFactory.provideGson();

          case 26:
          return (T) LiveDatabaseModule_ProvideLiveDatabaseFactory.provideLiveDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27:
          // This socket also receives its own fresh composite disposable, separate from the one
          // given to LiveWorker.
          return (T) new LiveDistributionSocket(singletonCImpl.string(), singletonCImpl.provideLiveSocketStatusNotifierProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.provideLiveDatabaseProvider.get(), singletonCImpl.configRepo(), singletonCImpl.gameSettingsRepositoryImpl());

          case 28:
          // Both cached adapters share the cached client from case 15 and differ only in the base
          // URL passed in; this one uses the bootstrap URL, case 29 the LMT URL.
          return (T) LiveRetroModule_ProvideRestAdapterWithCacheFactory.provideRestAdapterWithCache(singletonCImpl.provideOkHttpClientWithCacheProvider.get(), LiveRetroModule_ProvideBaseUrlBootstrapFactory.provideBaseUrlBootstrap());

          case 29:
          return (T) LiveRetroModule_ProvideLmtRestAdapterWithCacheFactory.provideLmtRestAdapterWithCache(singletonCImpl.provideOkHttpClientWithCacheProvider.get(), LiveRetroModule_ProvideLmtBaseUrlFactory.provideLmtBaseUrl());

          case 30:
          // The editor is built from the preferences in case 0, so edits go to the same
          // preferences object that readers get.
          return (T) AppModule_ProvideAppPreferenceEditorFactory.provideAppPreferenceEditor(singletonCImpl.provideAppPreferencesProvider.get());

          case 31:
          return (T) AppModule_ProvideDestinationChangeNotifierFactory.provideDestinationChangeNotifier();

          case 32:
          return (T) NetworkModule_ProvideRestAdapterFactory.provideRestAdapter(singletonCImpl.provideOkHttpClientProvider.get(), NetworkModule_ProvideBaseUrlFactory.provideBaseUrl());

          case 33:
          // The net monitor takes the monitor from provideNetworkMonitorProvider2, the AppModule
          // binding in case 34, not the one NetworkModule builds in case 7.
          return (T) NetworkMonitorModule_ProvideNetMonitorFactory.provideNetMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNetworkMonitorProvider2.get());

          case 34:
          return (T) AppModule_ProvideNetworkMonitorFactory.provideNetworkMonitor();

          case 35:
          // This binding calls the AppModule instance directly rather than a generated factory
          // class, but it still gets the application context like the other context-backed cases.
          return (T) AppModule.INSTANCE.provideExternalCacheDir(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36:
          return (T) AppModule_ProvideUserActivityFinishSubjectFactory.provideUserActivityFinishSubject();

          case 37:
          // The two mapper providers are passed as providers, not instances, so the repository can
          // obtain a mapper each time it needs one instead of being handed a single object now.
          return (T) new BankRepositoryImpl(singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.menuRepositoryImpl(), singletonCImpl.clientRepo(), singletonCImpl.paymentProvidersRepoImpl(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.tokenRepositoryImpl(), singletonCImpl.bankApi(), singletonCImpl.monriApi(), singletonCImpl.bankInfoApi(), singletonCImpl.userSettingsApi(), singletonCImpl.provideBlinkingApiProvider.get(), singletonCImpl.providersListToDepositListProvider, singletonCImpl.providersListToWithdrawalListProvider, singletonCImpl.string(), singletonCImpl.provideInfoProvider.get());

          case 38:
          return (T) new ProvidersListToDepositList();

          case 39:
          return (T) new ProvidersListToWithdrawalList();

          case 40:
          return (T) UserVerificationModule_ProvideUserVerificationCheckSubjectFactory.provideUserVerificationCheckSubject();

          case 41:
          return (T) DepoCseModule_ProvideTelnozaNavigationSubjectFactory.provideTelnozaNavigationSubject();

          case 42:
          return (T) DepoCseModule_ProvideCseFactory.provideCse();

          case 43:
          return (T) DepoVoucherProviderModule_ProvideVoucherSuccessSubjectFactory.provideVoucherSuccessSubject();

          case 44:
          return (T) AppModule_ProvideBalanceBehaviorSubjectFactory.provideBalanceBehaviorSubject();

          case 45:
          // The geocoding repository shares the main database from case 3 with the user settings,
          // dashboard and lobby repositories.
          return (T) new RetailLocationGeocodingRepositoryImpl(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideGeocodingHelperProvider.get());

          case 46:
          return (T) RetailLocationGeocodingModule_Companion_ProvideGeocodingHelperFactory.provideGeocodingHelper();

          case 47:
          return (T) AppModule_ProvideAccountClosedNotifierFactory.provideAccountClosedNotifier();

          case 48:
          return (T) AppModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 49:
          return (T) AppModule_ProvideMenuPublishSubjectFactory.provideMenuPublishSubject();

          case 50:
          return (T) new MainRepositoryImpl(singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.menuRepositoryImpl(), singletonCImpl.provideAppPreferencesProvider.get());

          case 51:
          return (T) new DashboardRepositoryImpl(singletonCImpl.provideDatabaseProvider.get());

          case 52:
          // The cash-out socket publishes through the notifiers from cases 53 and 54; subscribers
          // must get those same provider instances to see its events.
          return (T) new CashOutSocket(singletonCImpl.provideCashOutSocketNotifierProvider.get(), singletonCImpl.provideCashOutTicketStatusNotifierProvider.get(), singletonCImpl.provideInfoProvider.get());

          case 53:
          return (T) AppModule_ProvideCashOutSocketNotifierFactory.provideCashOutSocketNotifier();

          case 54:
          return (T) AppModule_ProvideCashOutTicketStatusNotifierFactory.provideCashOutTicketStatusNotifier();

          case 55:
          return (T) NetworkModule_ProvideTaxAuthoritRetrofitFactory.provideTaxAuthoritRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 56:
          return (T) AppModule_ProvideLiveBetMsgNotifierFactory.provideLiveBetMsgNotifier();

          case 57:
          return (T) AppModule_ProvideBetAssistNotifierFactory.provideBetAssistNotifier();

          case 58:
          return (T) LiveSocketSubjectModule_ProvideLiveNavigationSubjectFactory.provideLiveNavigationSubject();

          case 59:
          return (T) AppModule_ProvideFabStateNotifierFactory.provideFabStateNotifier();

          case 60:
          return (T) AppModule_ProvideSportFilterNotifierFactory.provideSportFilterNotifier();

          case 61:
          return (T) AppModule_ProvideUserInfoNotifierFactory.provideUserInfoNotifier();

          case 62:
          return (T) PmSmDatabaseModule_ProvidePmSmDatabaseFactory.providePmSmDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 63:
          return (T) new VirtualGamesLobbyRepositoryImpl(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.menuRepositoryImpl());

          // An id with no case means a provider field was built with a number this switch does not
          // handle, so it fails loudly instead of returning null into a constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends SportsbookApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service instance is taken only to satisfy the constructor; this component keeps no
     * reference to it and gives its bindings only from the singleton component.
     */
    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  private static final class ServiceCBuilder implements SportsbookApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once so a missing service shows up where it was passed, not later when the
      // component is built.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.ServiceC build() {
      // build() fails if service(...) was never called, because the service component cannot be
      // made without its instance.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class FragmentCImpl extends SportsbookApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment is not stored; the component only holds its parent components so its bindings
     * can come from the activity or singleton scope.
     */
    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * A new presenter is made on each call and is never cached, while its schedulers, analytics
     * and settings come from singletons and its repository from the activity component.
     */
    DepositPresenterImpl depositPresenterImpl() {
      // The composite disposable is new for each presenter, so disposing one presenter's
      // subscriptions leaves the others running.
      return new DepositPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), activityCImpl.provideRepositoryProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get());
    }

    SettingsPresenterImpl settingsPresenterImpl() {
      // Also built fresh on each call with its own disposable container; only the repositories and
      // the preference editor are shared.
      return new SettingsPresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.clientRepo(), singletonCImpl.provideAppPreferenceEditorProvider.get());
    }
  }

}
