/*
 * Builds UserPresenterImpl objects from five providers: schedulers, a disposable container, a user
 * settings repository, a Boolean PublishSubject and an analytics manager. create keeps the
 * providers, and get() reads each once in constructor order. Those values pass through newInstance
 * to the presenter constructor. The subject is the one dependency here that carries events rather
 * than data access.
 */
package app.android.seven.usermodule.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.data.repositorie.UserSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public final class UserPresenterImpl_Factory implements Factory<UserPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  /**
   * Supplies the PublishSubject<Boolean> that the presenter receives as activityFinishSubject. The
   * presenter gets the subject object itself, so any value emitted on it reaches every subscriber
   * of that same instance.
   */
  private final Provider<PublishSubject<Boolean>> activityFinishSubjectProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private and reached through create only. Providers are stored as given, so
   * a null one throws a NullPointerException at get() rather than here.
   */
  private UserPresenterImpl_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<PublishSubject<Boolean>> activityFinishSubjectProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.activityFinishSubjectProvider = activityFinishSubjectProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserPresenterImpl get() {
    // The five providers are queried left to right on each call, and a new presenter is returned.
    // Whether the subject or the other values are shared between presenters is decided by the
    // providers, not here.
    return newInstance(rxSchedulersProvider.get(), compositeDisposableProvider.get(), userSettingsRepositoryProvider.get(), activityFinishSubjectProvider.get(), analyticsManagerProvider.get());
  }

  public static UserPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<PublishSubject<Boolean>> activityFinishSubjectProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserPresenterImpl_Factory(rxSchedulersProvider, compositeDisposableProvider, userSettingsRepositoryProvider, activityFinishSubjectProvider, analyticsManagerProvider);
  }

  /**
   * The parameter order must stay aligned with the UserPresenterImpl constructor. Callers with
   * ready objects can use this without providers.
   */
  public static UserPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable compositeDisposable, UserSettingsRepository userSettingsRepository,
      PublishSubject<Boolean> activityFinishSubject, AnalyticsManager analyticsManager) {
    return new UserPresenterImpl(rxSchedulers, compositeDisposable, userSettingsRepository, activityFinishSubject, analyticsManager);
  }
}
