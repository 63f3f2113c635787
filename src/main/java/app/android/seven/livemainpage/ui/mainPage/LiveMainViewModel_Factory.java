/*
 * Builds LiveMainViewModel instances for Dagger from eighteen providers of its constructor
 * arguments: repositories, Rx subjects, schedulers, a coroutine dispatcher, a database, notifiers
 * and a SharedPreferences editor. create stores the providers without resolving any of them. get
 * resolves all eighteen at call time and passes the values through newInstance to the constructor.
 * In this file only newInstance calls the LiveMainViewModel constructor, so a change to that
 * constructor's parameters must be mirrored in the fields, the private constructor, create, get
 * and newInstance, keeping the same order throughout.
 */
package app.android.seven.livemainpage.ui.mainPage;

import android.content.SharedPreferences;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.BetAssistNotifier;
import app.android.seven.base.util.notifier.FabStateNotifier;
import app.android.seven.base.util.notifier.SportFilterNotifier;
import app.android.seven.data.repositorie.GameSettingsRepository;
import app.android.seven.data.repositorie.ProductRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.liveBase.repositories.ConfigRepoView;
import app.android.seven.liveBase.response.LiveSocketNotificationData;
import app.android.seven.liveBase.utils.CustomBetErrorState;
import app.android.seven.liveBase.utils.LiveWorkerView;
import app.android.seven.livedata.LiveDataBase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LiveMainViewModel_Factory implements Factory<LiveMainViewModel> {
  // Providers are kept unresolved here and only queried inside get, so each get can draw new
  // values from them.
  private final Provider<ProductRepository> productRepositoryProvider;

  // Whether each view model gets its own CompositeDisposable or a shared one depends on the scope
  // of the binding behind this provider.
  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  // Supplies the coroutine dispatcher passed on as the view model's ioDispatcher argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // A PublishSubject replays nothing, so a late subscriber sees only socket notifications emitted
  // after it subscribes.
  private final Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider;

  // A BehaviorSubject hands each new subscriber the most recent custom bet error state first.
  private final Provider<BehaviorSubject<CustomBetErrorState>> customBetErrorNotifierProvider;

  private final Provider<LiveDataBase> liveDataBaseProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<GameSettingsRepository> gameSettingsProvider;

  private final Provider<ConfigRepoView> configRepoProvider;

  // Supplies the LiveWorkerView passed as the sWorker argument; LiveMainFragment receives the same
  // type through its members injector.
  private final Provider<LiveWorkerView> sWorkerProvider;

  // A BehaviorSubject of String, so a subscriber first gets the last menu value emitted before it
  // subscribed.
  private final Provider<BehaviorSubject<String>> menuRxBusProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // A PublishSubject of String, so navigation values emitted before a subscription are not
  // replayed to it.
  private final Provider<PublishSubject<String>> navigationSubjectProvider;

  private final Provider<FabStateNotifier> fabStateNotifierProvider;

  // An Editor rather than SharedPreferences: the view model gets write access, and under the
  // Android API its edits take effect only after apply or commit.
  private final Provider<SharedPreferences.Editor> sharedPrefsProvider;

  private final Provider<BetAssistNotifier> betAssistNotifierProvider;

  private final Provider<SportFilterNotifier> sportFilterNotifierProvider;

  // Private, so instances come only through create, which passes the providers in the same order
  // as the fields.
  private LiveMainViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider,
      Provider<BehaviorSubject<CustomBetErrorState>> customBetErrorNotifierProvider,
      Provider<LiveDataBase> liveDataBaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<GameSettingsRepository> gameSettingsProvider,
      Provider<ConfigRepoView> configRepoProvider, Provider<LiveWorkerView> sWorkerProvider,
      Provider<BehaviorSubject<String>> menuRxBusProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PublishSubject<String>> navigationSubjectProvider,
      Provider<FabStateNotifier> fabStateNotifierProvider,
      Provider<SharedPreferences.Editor> sharedPrefsProvider,
      Provider<BetAssistNotifier> betAssistNotifierProvider,
      Provider<SportFilterNotifier> sportFilterNotifierProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.socketStatusNotifierProvider = socketStatusNotifierProvider;
    this.customBetErrorNotifierProvider = customBetErrorNotifierProvider;
    this.liveDataBaseProvider = liveDataBaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.gameSettingsProvider = gameSettingsProvider;
    this.configRepoProvider = configRepoProvider;
    this.sWorkerProvider = sWorkerProvider;
    this.menuRxBusProvider = menuRxBusProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationSubjectProvider = navigationSubjectProvider;
    this.fabStateNotifierProvider = fabStateNotifierProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.betAssistNotifierProvider = betAssistNotifierProvider;
    this.sportFilterNotifierProvider = sportFilterNotifierProvider;
  }

  @Override
  public LiveMainViewModel get() {
    // Resolves every provider on each call, in constructor order. An exception from any one get
    // aborts construction before the view model exists.
    return newInstance(productRepositoryProvider.get(), disposableManagerProvider.get(), rxSchedulersProvider.get(), ioDispatcherProvider.get(), socketStatusNotifierProvider.get(), customBetErrorNotifierProvider.get(), liveDataBaseProvider.get(), userSettingsRepositoryProvider.get(), gameSettingsProvider.get(), configRepoProvider.get(), sWorkerProvider.get(), menuRxBusProvider.get(), analyticsManagerProvider.get(), navigationSubjectProvider.get(), fabStateNotifierProvider.get(), sharedPrefsProvider.get(), betAssistNotifierProvider.get(), sportFilterNotifierProvider.get());
  }

  // Wraps the providers without calling them, so none of the dependency objects has to be built
  // when the factory is created.
  public static LiveMainViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider,
      Provider<BehaviorSubject<CustomBetErrorState>> customBetErrorNotifierProvider,
      Provider<LiveDataBase> liveDataBaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<GameSettingsRepository> gameSettingsProvider,
      Provider<ConfigRepoView> configRepoProvider, Provider<LiveWorkerView> sWorkerProvider,
      Provider<BehaviorSubject<String>> menuRxBusProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PublishSubject<String>> navigationSubjectProvider,
      Provider<FabStateNotifier> fabStateNotifierProvider,
      Provider<SharedPreferences.Editor> sharedPrefsProvider,
      Provider<BetAssistNotifier> betAssistNotifierProvider,
      Provider<SportFilterNotifier> sportFilterNotifierProvider) {
    return new LiveMainViewModel_Factory(productRepositoryProvider, disposableManagerProvider, rxSchedulersProvider, ioDispatcherProvider, socketStatusNotifierProvider, customBetErrorNotifierProvider, liveDataBaseProvider, userSettingsRepositoryProvider, gameSettingsProvider, configRepoProvider, sWorkerProvider, menuRxBusProvider, analyticsManagerProvider, navigationSubjectProvider, fabStateNotifierProvider, sharedPrefsProvider, betAssistNotifierProvider, sportFilterNotifierProvider);
  }

  // Public and static so a view model can be built from values that are already resolved, without
  // providers. Arguments are forwarded by position, so their order here must match the
  // constructor's order.
  public static LiveMainViewModel newInstance(ProductRepository productRepository,
      CompositeDisposable disposableManager, AppRxSchedulers rxSchedulers,
      CoroutineDispatcher ioDispatcher,
      PublishSubject<LiveSocketNotificationData> socketStatusNotifier,
      BehaviorSubject<CustomBetErrorState> customBetErrorNotifier, LiveDataBase liveDataBase,
      UserSettingsRepository userSettingsRepository, GameSettingsRepository gameSettings,
      ConfigRepoView configRepo, LiveWorkerView sWorker, BehaviorSubject<String> menuRxBus,
      AnalyticsManager analyticsManager, PublishSubject<String> navigationSubject,
      FabStateNotifier fabStateNotifier, SharedPreferences.Editor sharedPrefs,
      BetAssistNotifier betAssistNotifier, SportFilterNotifier sportFilterNotifier) {
    return new LiveMainViewModel(productRepository, disposableManager, rxSchedulers, ioDispatcher, socketStatusNotifier, customBetErrorNotifier, liveDataBase, userSettingsRepository, gameSettings, configRepo, sWorker, menuRxBus, analyticsManager, navigationSubject, fabStateNotifier, sharedPrefs, betAssistNotifier, sportFilterNotifier);
  }
}
