package app.android.seven;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.android.seven.bank.di.BankServiceModule;
import app.android.seven.bank.mapper.ProvidersListToDepositList;
import app.android.seven.bank.mapper.ProvidersListToWithdrawalList;
import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.bank.repositories.BankRepositoryImpl;
import app.android.seven.bank.repositories.RetailLocationGeocodingRepository;
import app.android.seven.bank.repositories.RetailLocationGeocodingRepositoryImpl;
import app.android.seven.bank.response.TelnozaCseNavigationState;
import app.android.seven.bank.utils.RetailLocationGeocodingHelper;
import app.android.seven.base.response.BalanceData;
import app.android.seven.base.response.LiveBetMessage;
import app.android.seven.base.util.notifier.BetAssistNotifier;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.base.util.notifier.FabStateNotifier;
import app.android.seven.base.util.notifier.SportFilterNotifier;
import app.android.seven.base.util.notifier.UserInfoNotifier;
import app.android.seven.base_user.utils.NetworkChangeReceiver;
import app.android.seven.dashboard.data.DashboardRepository;
import app.android.seven.dashboard.data.DashboardRepositoryImpl;
import app.android.seven.dashboard.data.VirtualGamesLobbyRepository;
import app.android.seven.dashboard.data.VirtualGamesLobbyRepositoryImpl;
import app.android.seven.history.socket.CashOutSocket;
import app.android.seven.history.socket.CashOutView;
import app.android.seven.liveBase.sockets.CustomBetSocket;
import app.android.seven.liveBase.sockets.CustomBetView;
import app.android.seven.liveBase.sockets.LiveDistributionSocket;
import app.android.seven.liveBase.sockets.LiveDistributionView;
import app.android.seven.liveBase.utils.LiveWorker;
import app.android.seven.liveBase.utils.LiveWorkerView;
import app.android.seven.livedata.LiveDataBase;
import app.android.seven.login.di.LoginServiceModule;
import app.android.seven.pmsmdata.PmSmDataBase;
import app.android.seven.repositories.MainRepository;
import app.android.seven.repositories.MainRepositoryImpl;
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier;
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier;
import app.android.seven.ticketcheck.di.TicketCheckServiceModule;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.telnoza.msu.cse.CSE;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.Set;

import retrofit2.Retrofit;

public final class DaggerSportsbookApp_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends SportsbookApp_HiltComponents.SingletonC {
    Provider<BankRepositoryImpl> bankRepositoryImplProvider;

    Provider<CustomBetView> bindCustomBetSocketProvider;

    Provider<LiveDistributionView> bindLiveDistributionSocketProvider;

    Provider<LiveWorkerView> bindLiveWorkerProvider;

    Provider<CashOutSocket> cashOutSocketProvider;

    Provider<CustomBetSocket> customBetSocketProvider;

    Provider<DashboardRepositoryImpl> dashboardRepositoryImplProvider;

    Provider<LiveDistributionSocket> liveDistributionSocketProvider;

    Provider<LiveWorker> liveWorkerProvider;

    Provider<MainRepositoryImpl> mainRepositoryImplProvider;

    Provider<PublishSubject<String>> provideAccountClosedNotifierProvider;

    Provider<SharedPreferences.Editor> provideAppPreferenceEditorProvider;

    Provider<BehaviorSubject<BalanceData>> provideBalanceBehaviorSubjectProvider;

    Provider<BetAssistNotifier> provideBetAssistNotifierProvider;

    Provider<CashOutSocketNotifier> provideCashOutSocketNotifierProvider;

    Provider<CashOutTicketStatusNotifier> provideCashOutTicketStatusNotifierProvider;

    Provider<CSE> provideCseProvider;

    Provider<DashboardRepository> provideDashboardRepositoryProvider;

    Provider<DataStore<Preferences>> provideDataStoreProvider;

    Provider<DestinationChangeNotifier> provideDestinationChangeNotifierProvider;

    Provider<File> provideExternalCacheDirProvider;

    Provider<FabStateNotifier> provideFabStateNotifierProvider;

    Provider<RetailLocationGeocodingHelper> provideGeocodingHelperProvider;

    Provider<Gson> provideGsonProvider;

    Provider<PublishSubject<LiveBetMessage>> provideLiveBetMsgNotifierProvider;

    Provider<CashOutView> provideLiveCashOutSocketProvider;

    Provider<LiveDataBase> provideLiveDatabaseProvider;

    Provider<PublishSubject<String>> provideLiveNavigationSubjectProvider;

    Provider<Retrofit> provideLmtRestAdapterWithCacheProvider;

    Provider<MainRepository> provideMainRepositoryProvider;

    Provider<BehaviorSubject<String>> provideMenuPublishSubjectProvider;

    Provider<NetworkChangeReceiver> provideNetMonitorProvider;

    Provider<PublishSubject<Boolean>> provideNetworkMonitorProvider2;

    Provider<PublishSubject<TelnozaCseNavigationState>> provideTelnozaNavigationSubjectProvider;

    Provider<PmSmDataBase> providePmSmDatabaseProvider;

    Provider<BankRepository> provideRepositoryProvider;

    Provider<RetailLocationGeocodingRepository> provideRepositoryProvider2;

    Provider<Retrofit> provideRestAdapterProvider;

    Provider<Retrofit> provideRestAdapterWithCacheProvider;

    Provider<SportFilterNotifier> provideSportFilterNotifierProvider;

    Provider<Retrofit> provideTaxAuthoritRetrofitProvider;

    Provider<PublishSubject<Boolean>> provideUserActivityFinishSubjectProvider;

    Provider<UserInfoNotifier> provideUserInfoNotifierProvider;

    Provider<PublishSubject<Boolean>> provideUserVerificationCheckSubjectProvider;

    Provider<VirtualGamesLobbyRepository> provideVirtualGamesLobbyRepositoryProvider;

    Provider<PublishSubject<Boolean>> provideVoucherSuccessSubjectProvider;

    Provider<ProvidersListToDepositList> providersListToDepositListProvider;

    Provider<ProvidersListToWithdrawalList> providersListToWithdrawalListProvider;

    Provider<RetailLocationGeocodingRepositoryImpl> retailLocationGeocodingRepositoryImplProvider;

    Provider<VirtualGamesLobbyRepositoryImpl> virtualGamesLobbyRepositoryImplProvider;

    /**
     * Self-reference handed to every SwitchingProvider, so each one resolves bindings against this
     * one component instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Assigns providers for ids 19 and 25 through 44. Wrapping in DoubleCheck gives one lazily
     * built, thread-safe instance per component; bare SwitchingProviders build a new object on
     * every get(). The module parameters are accepted but not read in this method.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final BankServiceModule bankServiceModuleParam, final LoginServiceModule loginServiceModuleParam,
        final TicketCheckServiceModule ticketCheckServiceModuleParam) {
      // customBetSocketProvider is read here, not assigned, so it must already hold its provider
      // from an earlier initialize step. If it were still null, the DoubleCheck wrapper would have
      // nothing to delegate to on first use.
      bindCustomBetSocketProvider = DoubleCheck.provider((Provider) customBetSocketProvider);
      provideGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
      provideLiveDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      // No DoubleCheck wrapper here, so each request for this Retrofit binding resolves id 28
      // again instead of reusing one instance. The same applies to ids 29, 32 and 55.
      provideRestAdapterWithCacheProvider = new SwitchingProvider<>(singletonCImpl, 28);
      // The same SwitchingProvider instance is stored both raw in liveDistributionSocketProvider
      // and wrapped in DoubleCheck. Requests through the bind field share one instance for the
      // component's life, while the raw field builds a new socket on every get().
      bindLiveDistributionSocketProvider = DoubleCheck.provider((Provider) (liveDistributionSocketProvider = new SwitchingProvider(singletonCImpl,
          27)));
      provideLmtRestAdapterWithCacheProvider = new SwitchingProvider<>(singletonCImpl, 29);
      bindLiveWorkerProvider = DoubleCheck.provider((Provider) (liveWorkerProvider = new SwitchingProvider(singletonCImpl, 19)));
      provideAppPreferenceEditorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
      provideDestinationChangeNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      provideRestAdapterProvider = new SwitchingProvider<>(singletonCImpl, 32);
      provideNetworkMonitorProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      // Id 33 is wired after id 34. That is harmless because SwitchingProvider only records the id
      // at construction and nothing is resolved until get().
      provideNetMonitorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      provideExternalCacheDirProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      provideUserActivityFinishSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      // The two mapper providers are unscoped and are assigned before id 37, which sits next to
      // them among the bank bindings.
      providersListToDepositListProvider = new SwitchingProvider<>(singletonCImpl, 38);
      providersListToWithdrawalListProvider = new SwitchingProvider<>(singletonCImpl, 39);
      // SingleCheck, unlike the DoubleCheck wrappers around it, caches without locking, so two
      // threads racing on first access may each build a BankRepositoryImpl. Only one result is
      // kept afterwards.
      provideRepositoryProvider = SingleCheck.provider((Provider) (bankRepositoryImplProvider = new SwitchingProvider(singletonCImpl,
          37)));
      provideUserVerificationCheckSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      provideTelnozaNavigationSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      provideCseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      provideVoucherSuccessSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 43));
      provideBalanceBehaviorSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
    }

    /**
     * Continues the wiring from initialize2 with ids 45 through 63. It must run after initialize2,
     * because fields set there may be read by the providers resolved later.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final BankServiceModule bankServiceModuleParam, final LoginServiceModule loginServiceModuleParam,
        final TicketCheckServiceModule ticketCheckServiceModuleParam) {
      provideGeocodingHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      // retailLocationGeocodingRepositoryImplProvider keeps the unscoped path to id 45, while
      // provideRepositoryProvider2 caches that binding. The helper at id 46 is wired on the line
      // before it.
      provideRepositoryProvider2 = DoubleCheck.provider((Provider) (retailLocationGeocodingRepositoryImplProvider = new SwitchingProvider(singletonCImpl,
          45)));
      provideAccountClosedNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
      provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
      provideMenuPublishSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      // Each repository below follows the same pattern: the Impl field holds the raw
      // SwitchingProvider, and the interface-typed field holds the cached wrapper around that same
      // object.
      provideMainRepositoryProvider = DoubleCheck.provider((Provider) (mainRepositoryImplProvider = new SwitchingProvider(singletonCImpl,
          50)));
      provideDashboardRepositoryProvider = DoubleCheck.provider((Provider) (dashboardRepositoryImplProvider = new SwitchingProvider(singletonCImpl,
          51)));
      provideCashOutSocketNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      provideCashOutTicketStatusNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      // Ids 53 and 54 are wired before id 52. This order has no effect at construction time, since
      // nothing resolves until get() is called.
      provideLiveCashOutSocketProvider = DoubleCheck.provider((Provider) (cashOutSocketProvider = new SwitchingProvider(singletonCImpl,
          52)));
      provideTaxAuthoritRetrofitProvider = new SwitchingProvider<>(singletonCImpl, 55);
      provideLiveBetMsgNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      provideBetAssistNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      provideLiveNavigationSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      provideFabStateNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      provideSportFilterNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      provideUserInfoNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      providePmSmDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      provideVirtualGamesLobbyRepositoryProvider = DoubleCheck.provider((Provider) (virtualGamesLobbyRepositoryImplProvider = new SwitchingProvider(singletonCImpl,
          63)));
    }

    @Override
    public void injectSportsbookApp(SportsbookApp sportsbookApp) {
      injectSportsbookApp2(sportsbookApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no contributions are bound, so the framework falls back to its default
      // for the fragment context behaviour.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a fresh builder bound to this singleton component, so child components
      // can reach the singleton-scoped providers above.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Only the initializers set is injected into the application object here; appInitializers() is
     * built anew on each call.
     */
    private SportsbookApp injectSportsbookApp2(SportsbookApp instance) {
      SportsbookApp_MembersInjector.injectInitializers(instance, appInitializers());
      return instance;
    }

    // Provider that resolves a binding of the singleton component by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; selects which binding get() produces for this provider.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
