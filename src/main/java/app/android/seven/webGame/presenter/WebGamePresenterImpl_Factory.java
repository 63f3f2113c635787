/*
 * Builds WebGamePresenterImpl instances for Dagger's dependency graph. The factory holds one
 * Provider per presenter constructor argument. Each get() call pulls a value from every provider
 * and hands them to newInstance, which calls the constructor. create() wraps the eight providers
 * without resolving any of them. Nothing is cached here, so whether two presenters share a
 * CompositeDisposable or balance subject depends only on how the providers are bound.
 */
package app.android.seven.webGame.presenter;

import app.android.seven.base.response.BalanceData;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.base.util.notifier.InfoMessageNotifier;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.webGame.data.WebGameRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

public final class WebGamePresenterImpl_Factory implements Factory<WebGamePresenterImpl> {
  /**
   * Each provider field stands for one constructor argument, and the fields are declared in the
   * same order the constructor takes them.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<WebGameRepository> webGameRepoProvider;

  private final Provider<UserSettingsRepository> userSettingsRepoProvider;

  /**
   * Source of the balance stream. A BehaviorSubject replays its latest BalanceData to each new
   * subscriber, so a presenter that subscribes late still gets the current balance.
   */
  private final Provider<BehaviorSubject<BalanceData>> rxBusBalanceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

  private final Provider<InfoMessageNotifier> infoMessageNotifierProvider;

  /**
   * The constructor is private, so outside code obtains the factory through create().
   */
  private WebGamePresenterImpl_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<WebGameRepository> webGameRepoProvider,
      Provider<UserSettingsRepository> userSettingsRepoProvider,
      Provider<BehaviorSubject<BalanceData>> rxBusBalanceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<InfoMessageNotifier> infoMessageNotifierProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.webGameRepoProvider = webGameRepoProvider;
    this.userSettingsRepoProvider = userSettingsRepoProvider;
    this.rxBusBalanceProvider = rxBusBalanceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
    this.infoMessageNotifierProvider = infoMessageNotifierProvider;
  }

  @Override
  public WebGamePresenterImpl get() {
    // Every provider is queried on each call, in constructor-argument order. Since the result is
    // not stored, two get() calls build two separate presenters.
    return newInstance(
        compositeDisposableProvider.get(),
        rxSchedulersProvider.get(),
        webGameRepoProvider.get(),
        userSettingsRepoProvider.get(),
        rxBusBalanceProvider.get(),
        analyticsManagerProvider.get(),
        destinationChangeNotifierProvider.get(),
        infoMessageNotifierProvider.get());
  }

  /**
   * Static entry point for the graph. It only stores the providers, so no dependency is resolved
   * until get() runs.
   */
  public static WebGamePresenterImpl_Factory create(
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<AppRxSchedulers> rxSchedulersProvider,
          Provider<WebGameRepository> webGameRepoProvider,
          Provider<UserSettingsRepository> userSettingsRepoProvider,
          Provider<BehaviorSubject<BalanceData>> rxBusBalanceProvider,
          Provider<AnalyticsManager> analyticsManagerProvider,
          Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
          Provider<InfoMessageNotifier> infoMessageNotifierProvider) {
    return new WebGamePresenterImpl_Factory(
        compositeDisposableProvider,
        rxSchedulersProvider,
        webGameRepoProvider,
        userSettingsRepoProvider,
        rxBusBalanceProvider,
        analyticsManagerProvider,
        destinationChangeNotifierProvider,
        infoMessageNotifierProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, skipping the providers. get()
   * delegates here after resolving each one.
   */
  public static WebGamePresenterImpl newInstance(CompositeDisposable compositeDisposable, AppRxSchedulers rxSchedulers, WebGameRepository webGameRepo, UserSettingsRepository userSettingsRepo, BehaviorSubject<BalanceData> rxBusBalance, AnalyticsManager analyticsManager, DestinationChangeNotifier destinationChangeNotifier, InfoMessageNotifier infoMessageNotifier) {
    return new WebGamePresenterImpl(compositeDisposable, rxSchedulers, webGameRepo, userSettingsRepo, rxBusBalance, analyticsManager, destinationChangeNotifier, infoMessageNotifier);
  }
}
