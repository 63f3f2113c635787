/*
 * Assembles UserAccountPresenterImpl objects from six providers: schedulers, a disposable
 * container, a user settings repository, an app settings repository, a balance repository and an
 * analytics manager. create stores them in final fields. On each get(), one value is read from
 * every provider in constructor order and forwarded to newInstance. No user repository is involved
 * here, unlike most presenters in this package.
 */
package app.android.seven.usermodule.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base_user.repository.BalanceRepository;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class UserAccountPresenterImpl_Factory implements Factory<UserAccountPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  /**
   * Despite its generic name, this field supplies the AppSettingsRepository. The
   * UserSettingsRepository comes from userSettingsRepositoryProvider, so the two must not be
   * swapped when editing argument lists.
   */
  private final Provider<AppSettingsRepository> settingsRepositoryProvider;

  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so factories come only from create. The six providers are stored
   * unchecked, so a null one surfaces as a NullPointerException only when get() evaluates it.
   */
  private UserAccountPresenterImpl_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AppSettingsRepository> settingsRepositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserAccountPresenterImpl get() {
    // The arguments are evaluated left to right, from schedulers to the analytics manager. Each
    // provider is asked once per call, and a new presenter is returned every time.
    return newInstance(rxSchedulersProvider.get(), compositeDisposableProvider.get(), userSettingsRepositoryProvider.get(), settingsRepositoryProvider.get(), balanceRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static UserAccountPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AppSettingsRepository> settingsRepositoryProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserAccountPresenterImpl_Factory(rxSchedulersProvider, compositeDisposableProvider, userSettingsRepositoryProvider, settingsRepositoryProvider, balanceRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * The parameter order here is the single mapping onto the presenter constructor. The user
   * settings repository comes third and the app settings repository fourth, matching the factory
   * fields.
   */
  public static UserAccountPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable compositeDisposable, UserSettingsRepository userSettingsRepository,
      AppSettingsRepository settingsRepository, BalanceRepository balanceRepository,
      AnalyticsManager analyticsManager) {
    return new UserAccountPresenterImpl(rxSchedulers, compositeDisposable, userSettingsRepository, settingsRepository, balanceRepository, analyticsManager);
  }
}
