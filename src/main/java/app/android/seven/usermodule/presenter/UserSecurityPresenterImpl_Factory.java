/*
 * Creates UserSecurityPresenterImpl objects from seven providers: schedulers, a disposable
 * container, a user repository, an app settings repository, an analytics manager, a String
 * PublishSubject and a DestinationChangeNotifier. create stores them in final fields, and get()
 * pulls one value from each in constructor order. Those values are passed to newInstance, which is
 * the only place the presenter constructor is called. This is the widest dependency set of the
 * presenters in this package.
 */
package app.android.seven.usermodule.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.usermodule.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public final class UserSecurityPresenterImpl_Factory implements Factory<UserSecurityPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Holds the UserRepository provider. Its m prefix is carried unchanged into the newInstance
   * parameter name, so renaming it touches every method below.
   */
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the PublishSubject<String> handed to the presenter as accountClosedNotifier.
   * Emissions on that subject reach all subscribers of the same instance.
   */
  private final Provider<PublishSubject<String>> accountClosedNotifierProvider;

  private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

  /**
   * The constructor is private, so create is the only way in. None of the seven providers is
   * checked, and a null one fails with a NullPointerException the first time get() reaches it.
   */
  private UserSecurityPresenterImpl_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PublishSubject<String>> accountClosedNotifierProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accountClosedNotifierProvider = accountClosedNotifierProvider;
    this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
  }

  @Override
  public UserSecurityPresenterImpl get() {
    // The arguments are evaluated left to right, from schedulers to the destination notifier.
    // Every provider is asked once per call, and each call yields a new presenter.
    return newInstance(rxSchedulersProvider.get(), compositeDisposableProvider.get(), mUserRepositoryProvider.get(), appSettingsRepositoryProvider.get(), analyticsManagerProvider.get(), accountClosedNotifierProvider.get(), destinationChangeNotifierProvider.get());
  }

  public static UserSecurityPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PublishSubject<String>> accountClosedNotifierProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider) {
    return new UserSecurityPresenterImpl_Factory(rxSchedulersProvider, compositeDisposableProvider, mUserRepositoryProvider, appSettingsRepositoryProvider, analyticsManagerProvider, accountClosedNotifierProvider, destinationChangeNotifierProvider);
  }

  /**
   * The seven parameters map one-to-one, in order, onto the presenter constructor. The String
   * subject comes sixth and the DestinationChangeNotifier last, so both must keep that position if
   * the constructor changes.
   */
  public static UserSecurityPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable compositeDisposable, UserRepository mUserRepository,
      AppSettingsRepository appSettingsRepository, AnalyticsManager analyticsManager,
      PublishSubject<String> accountClosedNotifier,
      DestinationChangeNotifier destinationChangeNotifier) {
    return new UserSecurityPresenterImpl(rxSchedulers, compositeDisposable, mUserRepository, appSettingsRepository, analyticsManager, accountClosedNotifier, destinationChangeNotifier);
  }
}
