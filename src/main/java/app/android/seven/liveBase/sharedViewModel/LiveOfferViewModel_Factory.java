/*
 * Builds a LiveOfferViewModel from twenty dependencies, each held behind a Provider. Among them
 * are schedulers, two PublishSubject notifiers for socket status and live bet messages, several
 * repositories, SharedPreferences and its Editor, and ticket check helpers. create() stores the
 * providers without resolving them. Each get() resolves every provider once, in constructor order,
 * and forwards the values through newInstance to the view model constructor. Several dependencies
 * are interface types (ConfigRepoView, LiveWorkerView, LiveDistributionView, StreamRepository), so
 * the binding the component supplies decides which implementation the view model receives.
 */
package app.android.seven.liveBase.sharedViewModel;

import android.content.SharedPreferences;

import app.android.seven.base.repositories.SlotsRepo;
import app.android.seven.base.response.LiveBetMessage;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.base.util.notifier.FabStateNotifier;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.GameSettingsRepository;
import app.android.seven.data.repositorie.LiveSettingsRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.liveBase.repositories.ConfigRepoView;
import app.android.seven.liveBase.repositories.StreamRepository;
import app.android.seven.liveBase.response.LiveSocketNotificationData;
import app.android.seven.liveBase.sockets.LiveDistributionView;
import app.android.seven.liveBase.utils.LiveWorkerView;
import app.android.seven.ticketcheck.repository.TicketCheckRepository;
import app.android.seven.ticketcheck.util.TicketCheckHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public final class LiveOfferViewModel_Factory implements Factory<LiveOfferViewModel> {
  /**
   * Supplies the CompositeDisposable handed to the view model. Whether each view model gets its
   * own instance or shares one depends on how this provider was bound.
   */
  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  /**
   * Only the generic type argument separates this provider from the live bet message one below. A
   * swap is still caught at compile time, because the declared types of the fields and parameters
   * differ.
   */
  private final Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider;

  private final Provider<PublishSubject<LiveBetMessage>> liveBetMessageNotifierProvider;

  private final Provider<LiveWorkerView> liveWorkerProvider;

  private final Provider<LiveDistributionView> liveSocketProvider;

  private final Provider<AppSettingsRepository> appSettingsRepoProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GameSettingsRepository> gameSettingsProvider;

  private final Provider<ConfigRepoView> configRepoProvider;

  private final Provider<SlotsRepo> slotsRepoProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  /**
   * SharedPreferences and its Editor come from separate providers. The factory does not tie the
   * Editor to these preferences itself, so any link between them comes from their bindings.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<SharedPreferences.Editor> prefsEditorProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<FabStateNotifier> fabStateNotifierProvider;

  private final Provider<LiveSettingsRepository> liveSettingsRepositoryProvider;

  private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

  private final Provider<TicketCheckRepository> ticketCheckRepositoryProvider;

  private final Provider<TicketCheckHelper> ticketCheckHelperProvider;

  /**
   * Private, so instances come only from create(). It just stores the twenty providers, and none
   * of them is called here.
   */
  private LiveOfferViewModel_Factory(Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider,
      Provider<PublishSubject<LiveBetMessage>> liveBetMessageNotifierProvider,
      Provider<LiveWorkerView> liveWorkerProvider,
      Provider<LiveDistributionView> liveSocketProvider,
      Provider<AppSettingsRepository> appSettingsRepoProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GameSettingsRepository> gameSettingsProvider,
      Provider<ConfigRepoView> configRepoProvider, Provider<SlotsRepo> slotsRepoProvider,
      Provider<StreamRepository> streamRepositoryProvider, Provider<SharedPreferences> prefsProvider,
      Provider<SharedPreferences.Editor> prefsEditorProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<FabStateNotifier> fabStateNotifierProvider,
      Provider<LiveSettingsRepository> liveSettingsRepositoryProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<TicketCheckRepository> ticketCheckRepositoryProvider,
      Provider<TicketCheckHelper> ticketCheckHelperProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.socketStatusNotifierProvider = socketStatusNotifierProvider;
    this.liveBetMessageNotifierProvider = liveBetMessageNotifierProvider;
    this.liveWorkerProvider = liveWorkerProvider;
    this.liveSocketProvider = liveSocketProvider;
    this.appSettingsRepoProvider = appSettingsRepoProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.gameSettingsProvider = gameSettingsProvider;
    this.configRepoProvider = configRepoProvider;
    this.slotsRepoProvider = slotsRepoProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.prefsEditorProvider = prefsEditorProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.fabStateNotifierProvider = fabStateNotifierProvider;
    this.liveSettingsRepositoryProvider = liveSettingsRepositoryProvider;
    this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
    this.ticketCheckRepositoryProvider = ticketCheckRepositoryProvider;
    this.ticketCheckHelperProvider = ticketCheckHelperProvider;
  }

  /**
   * Each call to get() makes a new LiveOfferViewModel, but the dependencies passed in may be
   * shared, depending on each provider's binding.
   */
  @Override
  public LiveOfferViewModel get() {
    // The arguments are evaluated left to right, so the CompositeDisposable is resolved first and
    // the TicketCheckHelper last. If any provider throws, the ones after it are never called and
    // no view model is created.
    return newInstance(disposableManagerProvider.get(), rxSchedulersProvider.get(), socketStatusNotifierProvider.get(), liveBetMessageNotifierProvider.get(), liveWorkerProvider.get(), liveSocketProvider.get(), appSettingsRepoProvider.get(), resourceManagerProvider.get(), gameSettingsProvider.get(), configRepoProvider.get(), slotsRepoProvider.get(), streamRepositoryProvider.get(), prefsProvider.get(), prefsEditorProvider.get(), userSettingsRepositoryProvider.get(), fabStateNotifierProvider.get(), liveSettingsRepositoryProvider.get(), destinationChangeNotifierProvider.get(), ticketCheckRepositoryProvider.get(), ticketCheckHelperProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and does no null checks. A null
   * provider shows up only when get() calls it.
   */
  public static LiveOfferViewModel_Factory create(
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider,
      Provider<PublishSubject<LiveBetMessage>> liveBetMessageNotifierProvider,
      Provider<LiveWorkerView> liveWorkerProvider,
      Provider<LiveDistributionView> liveSocketProvider,
      Provider<AppSettingsRepository> appSettingsRepoProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GameSettingsRepository> gameSettingsProvider,
      Provider<ConfigRepoView> configRepoProvider, Provider<SlotsRepo> slotsRepoProvider,
      Provider<StreamRepository> streamRepositoryProvider, Provider<SharedPreferences> prefsProvider,
      Provider<SharedPreferences.Editor> prefsEditorProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<FabStateNotifier> fabStateNotifierProvider,
      Provider<LiveSettingsRepository> liveSettingsRepositoryProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<TicketCheckRepository> ticketCheckRepositoryProvider,
      Provider<TicketCheckHelper> ticketCheckHelperProvider) {
    return new LiveOfferViewModel_Factory(disposableManagerProvider, rxSchedulersProvider, socketStatusNotifierProvider, liveBetMessageNotifierProvider, liveWorkerProvider, liveSocketProvider, appSettingsRepoProvider, resourceManagerProvider, gameSettingsProvider, configRepoProvider, slotsRepoProvider, streamRepositoryProvider, prefsProvider, prefsEditorProvider, userSettingsRepositoryProvider, fabStateNotifierProvider, liveSettingsRepositoryProvider, destinationChangeNotifierProvider, ticketCheckRepositoryProvider, ticketCheckHelperProvider);
  }

  /**
   * Lets a caller that already holds all twenty dependencies build the view model directly. The
   * parameters have twenty distinct declared types, so a misordered call fails to compile unless
   * one type can be assigned to another.
   */
  public static LiveOfferViewModel newInstance(CompositeDisposable disposableManager,
      AppRxSchedulers rxSchedulers,
      PublishSubject<LiveSocketNotificationData> socketStatusNotifier,
      PublishSubject<LiveBetMessage> liveBetMessageNotifier, LiveWorkerView liveWorker,
      LiveDistributionView liveSocket, AppSettingsRepository appSettingsRepo,
      ResourceManager resourceManager, GameSettingsRepository gameSettings,
      ConfigRepoView configRepo, SlotsRepo slotsRepo, StreamRepository streamRepository,
      SharedPreferences prefs, SharedPreferences.Editor prefsEditor,
      UserSettingsRepository userSettingsRepository, FabStateNotifier fabStateNotifier,
      LiveSettingsRepository liveSettingsRepository,
      DestinationChangeNotifier destinationChangeNotifier,
      TicketCheckRepository ticketCheckRepository, TicketCheckHelper ticketCheckHelper) {
    // The argument order here must match the LiveOfferViewModel constructor exactly. Adding or
    // removing a constructor parameter means updating the fields, the constructor, create, get and
    // this method together.
    return new LiveOfferViewModel(disposableManager, rxSchedulers, socketStatusNotifier, liveBetMessageNotifier, liveWorker, liveSocket, appSettingsRepo, resourceManager, gameSettings, configRepo, slotsRepo, streamRepository, prefs, prefsEditor, userSettingsRepository, fabStateNotifier, liveSettingsRepository, destinationChangeNotifier, ticketCheckRepository, ticketCheckHelper);
  }
}
