/*
 * Builds LiveBetslipViewModel instances from twenty-two providers. create() captures the providers
 * in the same order as the view model's constructor parameters. Each get() then pulls one value
 * from every provider and forwards them through newInstance to that constructor. The factory holds
 * no state but the provider references, so one factory can serve any number of get() calls.
 * Because the constructor's parameter list is mirrored in the fields, create(), get() and
 * newInstance, a change to it must be carried through all four together.
 */
package app.android.seven.livebetslip.ui.betslip;

import android.content.SharedPreferences;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.repositories.XtremePushRepository;
import app.android.seven.base.response.BalanceData;
import app.android.seven.base.response.LiveBetMessage;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.DeviceInfoRepository;
import app.android.seven.data.repositorie.GameSettingsRepository;
import app.android.seven.data.repositorie.LiveSettingsRepository;
import app.android.seven.data.repositorie.ProductRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.liveBase.response.BetslipMatchData;
import app.android.seven.liveBase.response.LiveSocketNotificationData;
import app.android.seven.liveBase.sockets.LiveDistributionView;
import app.android.seven.liveBase.utils.CustomBetErrorState;
import app.android.seven.liveBase.utils.LiveWorkerView;
import app.android.seven.livedata.LiveDataBase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implementing Factory lets the container obtain a view model through get() alone, without knowing
 * the constructor's arguments.
 */
public final class LiveBetslipViewModel_Factory implements Factory<LiveBetslipViewModel> {
  /**
   * Every field holds a provider rather than a value, so nothing is resolved until get() runs; a
   * dependency that cannot be built fails at that point, not when the factory is created.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<LiveDataBase> liveDataBaseProvider;

  private final Provider<LiveSettingsRepository> liveSettingsProvider;

  /**
   * A BehaviorSubject replays its most recent item to each new subscriber, so the view model can
   * read a balance that was emitted before it subscribed.
   */
  private final Provider<BehaviorSubject<BalanceData>> rxBusBalanceProvider;

  private final Provider<LiveWorkerView> sWorkerProvider;

  private final Provider<LiveDistributionView> lSocketProvider;

  /**
   * A PublishSubject delivers only items emitted after subscription, so match data sent before the
   * view model subscribes is not replayed to it. The container tells the subject providers apart
   * by their full generic type, so the differing element types keep them distinct.
   */
  private final Provider<PublishSubject<BetslipMatchData>> betslipMatchEmitterProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The same PublishSubject rule applies here: socket notifications sent before subscription never
   * reach the view model.
   */
  private final Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider;

  /**
   * As a BehaviorSubject, it gives a new subscriber the latest error state first, if one has
   * already been emitted.
   */
  private final Provider<BehaviorSubject<CustomBetErrorState>> customBetErrorNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Live bet messages likewise arrive only from the moment of subscription onward.
   */
  private final Provider<PublishSubject<LiveBetMessage>> liveBetMessageListenerProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<XtremePushRepository> xtremePushRepositoryProvider;

  private final Provider<GameSettingsRepository> gameSettingsRepositoryProvider;

  private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  /**
   * The constructor is private, so create() is the only way to obtain a factory. The providers are
   * stored as given, with no null checks, so a null provider fails with a NullPointerException
   * only when get() reaches it.
   */
  private LiveBetslipViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider, Provider<LiveDataBase> liveDataBaseProvider,
      Provider<LiveSettingsRepository> liveSettingsProvider,
      Provider<BehaviorSubject<BalanceData>> rxBusBalanceProvider,
      Provider<LiveWorkerView> sWorkerProvider, Provider<LiveDistributionView> lSocketProvider,
      Provider<PublishSubject<BetslipMatchData>> betslipMatchEmitterProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider,
      Provider<BehaviorSubject<CustomBetErrorState>> customBetErrorNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PublishSubject<LiveBetMessage>> liveBetMessageListenerProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<XtremePushRepository> xtremePushRepositoryProvider,
      Provider<GameSettingsRepository> gameSettingsRepositoryProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    // Each parameter goes to the field of the same name; the fields are final, so they are never
    // reassigned after this.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.liveDataBaseProvider = liveDataBaseProvider;
    this.liveSettingsProvider = liveSettingsProvider;
    this.rxBusBalanceProvider = rxBusBalanceProvider;
    this.sWorkerProvider = sWorkerProvider;
    this.lSocketProvider = lSocketProvider;
    this.betslipMatchEmitterProvider = betslipMatchEmitterProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.socketStatusNotifierProvider = socketStatusNotifierProvider;
    this.customBetErrorNotifierProvider = customBetErrorNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.liveBetMessageListenerProvider = liveBetMessageListenerProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.xtremePushRepositoryProvider = xtremePushRepositoryProvider;
    this.gameSettingsRepositoryProvider = gameSettingsRepositoryProvider;
    this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  /**
   * Returns a new view model on every call; the factory caches nothing, and any reuse of a view
   * model is left to whoever calls get().
   */
  @Override
  public LiveBetslipViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the dispatcher through to CompanyInfo. If any get() throws, the providers after it are
    // not queried and no view model is created. Each call queries every provider again, so two
    // calls yield two view models, which share only those dependencies whose providers return the
    // same object.
    return newInstance(ioDispatcherProvider.get(), disposableManagerProvider.get(), rxSchedulersProvider.get(), liveDataBaseProvider.get(), liveSettingsProvider.get(), rxBusBalanceProvider.get(), sWorkerProvider.get(), lSocketProvider.get(), betslipMatchEmitterProvider.get(), userSettingsRepositoryProvider.get(), productRepositoryProvider.get(), deviceInfoProvider.get(), resourceManagerProvider.get(), socketStatusNotifierProvider.get(), customBetErrorNotifierProvider.get(), sharedPreferencesProvider.get(), liveBetMessageListenerProvider.get(), appSettingsRepositoryProvider.get(), xtremePushRepositoryProvider.get(), gameSettingsRepositoryProvider.get(), destinationChangeNotifierProvider.get(), companyInfoProvider.get());
  }

  /**
   * This static entry point only wraps the providers and queries none of them, so creating the
   * factory is cheap and never triggers construction of a dependency.
   */
  public static LiveBetslipViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider, Provider<LiveDataBase> liveDataBaseProvider,
      Provider<LiveSettingsRepository> liveSettingsProvider,
      Provider<BehaviorSubject<BalanceData>> rxBusBalanceProvider,
      Provider<LiveWorkerView> sWorkerProvider, Provider<LiveDistributionView> lSocketProvider,
      Provider<PublishSubject<BetslipMatchData>> betslipMatchEmitterProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider,
      Provider<BehaviorSubject<CustomBetErrorState>> customBetErrorNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PublishSubject<LiveBetMessage>> liveBetMessageListenerProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<XtremePushRepository> xtremePushRepositoryProvider,
      Provider<GameSettingsRepository> gameSettingsRepositoryProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new LiveBetslipViewModel_Factory(ioDispatcherProvider, disposableManagerProvider, rxSchedulersProvider, liveDataBaseProvider, liveSettingsProvider, rxBusBalanceProvider, sWorkerProvider, lSocketProvider, betslipMatchEmitterProvider, userSettingsRepositoryProvider, productRepositoryProvider, deviceInfoProvider, resourceManagerProvider, socketStatusNotifierProvider, customBetErrorNotifierProvider, sharedPreferencesProvider, liveBetMessageListenerProvider, appSettingsRepositoryProvider, xtremePushRepositoryProvider, gameSettingsRepositoryProvider, destinationChangeNotifierProvider, companyInfoProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers; get()
   * delegates here, and callers that hold ready objects can call it directly. The parameters
   * mirror the view model's constructor exactly, so their order is the contract.
   */
  public static LiveBetslipViewModel newInstance(CoroutineDispatcher ioDispatcher,
      CompositeDisposable disposableManager, AppRxSchedulers rxSchedulers,
      LiveDataBase liveDataBase, LiveSettingsRepository liveSettings,
      BehaviorSubject<BalanceData> rxBusBalance, LiveWorkerView sWorker, LiveDistributionView lSocket,
      PublishSubject<BetslipMatchData> betslipMatchEmitter,
      UserSettingsRepository userSettingsRepository, ProductRepository productRepository,
      DeviceInfoRepository deviceInfo, ResourceManager resourceManager,
      PublishSubject<LiveSocketNotificationData> socketStatusNotifier,
      BehaviorSubject<CustomBetErrorState> customBetErrorNotifier,
      SharedPreferences sharedPreferences, PublishSubject<LiveBetMessage> liveBetMessageListener,
      AppSettingsRepository appSettingsRepository, XtremePushRepository xtremePushRepository,
      GameSettingsRepository gameSettingsRepository,
      DestinationChangeNotifier destinationChangeNotifier, CompanyInfo companyInfo) {
    // This is the factory's only call to the LiveBetslipViewModel constructor, and it forwards
    // every argument unchanged and in order.
    return new LiveBetslipViewModel(ioDispatcher, disposableManager, rxSchedulers, liveDataBase, liveSettings, rxBusBalance, sWorker, lSocket, betslipMatchEmitter, userSettingsRepository, productRepository, deviceInfo, resourceManager, socketStatusNotifier, customBetErrorNotifier, sharedPreferences, liveBetMessageListener, appSettingsRepository, xtremePushRepository, gameSettingsRepository, destinationChangeNotifier, companyInfo);
  }
}
