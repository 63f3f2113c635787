/*
 * Builds LiveEventViewModel instances for Dagger from nineteen providers, covering Rx plumbing,
 * the live socket and worker views, the live database, several repositories, notifiers and company
 * info. create stores the providers once. Each get() then pulls one value from every provider and
 * hands them to newInstance, which calls the view model's constructor. Nothing is cached here, so
 * each get() yields a new view model, while whether its dependencies are shared is decided by the
 * providers. Arguments are positional, so create, the private constructor, get and newInstance all
 * keep the same order as the LiveEventViewModel constructor.
 */
package app.android.seven.liveeventview.viewModel;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.repositories.XtremePushRepository;
import app.android.seven.base.response.LiveBetMessage;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.BetAssistNotifier;
import app.android.seven.base.util.notifier.FabStateNotifier;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.LiveSettingsRepository;
import app.android.seven.data.repositorie.ProductRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.liveBase.repositories.StreamRepository;
import app.android.seven.liveBase.response.LiveSocketNotificationData;
import app.android.seven.liveBase.sockets.LiveDistributionView;
import app.android.seven.liveBase.utils.LiveWorkerView;
import app.android.seven.livedata.LiveDataBase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public final class LiveEventViewModel_Factory implements Factory<LiveEventViewModel> {
  /**
   * Each field holds a provider rather than a value; nothing is resolved until get() runs, and
   * every get() resolves all of them again.
   */
  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<LiveDistributionView> lSocketProvider;

  private final Provider<LiveWorkerView> liveWorkerProvider;

  private final Provider<LiveDataBase> liveDataBaseProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  /**
   * The three PublishSubject providers differ only in their type argument
   * (LiveSocketNotificationData, LiveBetMessage, String). Dagger keys bindings by the full
   * parameterized type, so each needs its own binding, and the compiler rejects passing one where
   * another is expected.
   */
  private final Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider;

  private final Provider<BetAssistNotifier> betAssistNotifierProvider;

  private final Provider<PublishSubject<LiveBetMessage>> liveBetMessageListenerProvider;

  private final Provider<PublishSubject<String>> navigationSubjectProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FabStateNotifier> fabStateNotifierProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<XtremePushRepository> xtremePushRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<LiveSettingsRepository> liveSettingsRepositoryProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  /**
   * Private, so instances come only from create; it stores the nineteen providers and calls none
   * of them, so building the factory resolves no dependency.
   */
  private LiveEventViewModel_Factory(Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<LiveDistributionView> lSocketProvider,
      Provider<LiveWorkerView> liveWorkerProvider,
      Provider<LiveDataBase> liveDataBaseProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider,
      Provider<BetAssistNotifier> betAssistNotifierProvider,
      Provider<PublishSubject<LiveBetMessage>> liveBetMessageListenerProvider,
      Provider<PublishSubject<String>> navigationSubjectProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FabStateNotifier> fabStateNotifierProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<XtremePushRepository> xtremePushRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<LiveSettingsRepository> liveSettingsRepositoryProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    // Each provider reference goes into a final field, so one factory keeps using the same
    // nineteen providers for its whole life.
    this.disposableManagerProvider = disposableManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.lSocketProvider = lSocketProvider;
    this.liveWorkerProvider = liveWorkerProvider;
    this.liveDataBaseProvider = liveDataBaseProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.socketStatusNotifierProvider = socketStatusNotifierProvider;
    this.betAssistNotifierProvider = betAssistNotifierProvider;
    this.liveBetMessageListenerProvider = liveBetMessageListenerProvider;
    this.navigationSubjectProvider = navigationSubjectProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fabStateNotifierProvider = fabStateNotifierProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.xtremePushRepositoryProvider = xtremePushRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.liveSettingsRepositoryProvider = liveSettingsRepositoryProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  /**
   * Every call builds a new LiveEventViewModel: two calls give two distinct view models even if
   * every provider returns the same objects.
   */
  @Override
  public LiveEventViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, first the
    // CompositeDisposable and last the CompanyInfo. If one throws, later providers are not called
    // and no view model is built.
    return newInstance(disposableManagerProvider.get(), rxSchedulersProvider.get(), lSocketProvider.get(), liveWorkerProvider.get(), liveDataBaseProvider.get(), streamRepositoryProvider.get(), socketStatusNotifierProvider.get(), betAssistNotifierProvider.get(), liveBetMessageListenerProvider.get(), navigationSubjectProvider.get(), analyticsManagerProvider.get(), fabStateNotifierProvider.get(), appSettingsRepositoryProvider.get(), userSettingsRepositoryProvider.get(), resourceManagerProvider.get(), xtremePushRepositoryProvider.get(), productRepositoryProvider.get(), liveSettingsRepositoryProvider.get(), companyInfoProvider.get());
  }

  /**
   * Takes providers in the same order in which newInstance takes values. All nineteen parameter
   * types are distinct, so a reordered call fails to compile rather than silently swapping
   * dependencies.
   */
  public static LiveEventViewModel_Factory create(
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<LiveDistributionView> lSocketProvider,
      Provider<LiveWorkerView> liveWorkerProvider,
      Provider<LiveDataBase> liveDataBaseProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider,
      Provider<BetAssistNotifier> betAssistNotifierProvider,
      Provider<PublishSubject<LiveBetMessage>> liveBetMessageListenerProvider,
      Provider<PublishSubject<String>> navigationSubjectProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FabStateNotifier> fabStateNotifierProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<XtremePushRepository> xtremePushRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<LiveSettingsRepository> liveSettingsRepositoryProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    // Returns a new factory on every call; unlike the KeyModule factory, no single shared instance
    // is kept.
    return new LiveEventViewModel_Factory(disposableManagerProvider, rxSchedulersProvider, lSocketProvider, liveWorkerProvider, liveDataBaseProvider, streamRepositoryProvider, socketStatusNotifierProvider, betAssistNotifierProvider, liveBetMessageListenerProvider, navigationSubjectProvider, analyticsManagerProvider, fabStateNotifierProvider, appSettingsRepositoryProvider, userSettingsRepositoryProvider, resourceManagerProvider, xtremePushRepositoryProvider, productRepositoryProvider, liveSettingsRepositoryProvider, companyInfoProvider);
  }

  /**
   * Builds the view model straight from already resolved values, bypassing the providers, and
   * passes them to the LiveEventViewModel constructor in the same order.
   */
  public static LiveEventViewModel newInstance(CompositeDisposable disposableManager,
      AppRxSchedulers rxSchedulers, LiveDistributionView lSocket, LiveWorkerView liveWorker,
      LiveDataBase liveDataBase, StreamRepository streamRepository,
      PublishSubject<LiveSocketNotificationData> socketStatusNotifier,
      BetAssistNotifier betAssistNotifier, PublishSubject<LiveBetMessage> liveBetMessageListener,
      PublishSubject<String> navigationSubject, AnalyticsManager analyticsManager,
      FabStateNotifier fabStateNotifier, AppSettingsRepository appSettingsRepository,
      UserSettingsRepository userSettingsRepository, ResourceManager resourceManager,
      XtremePushRepository xtremePushRepository, ProductRepository productRepository,
      LiveSettingsRepository liveSettingsRepository, CompanyInfo companyInfo) {
    // This method performs no null check of its own; each argument is forwarded unchanged.
    return new LiveEventViewModel(disposableManager, rxSchedulers, lSocket, liveWorker, liveDataBase, streamRepository, socketStatusNotifier, betAssistNotifier, liveBetMessageListener, navigationSubject, analyticsManager, fabStateNotifier, appSettingsRepository, userSettingsRepository, resourceManager, xtremePushRepository, productRepository, liveSettingsRepository, companyInfo);
  }
}
