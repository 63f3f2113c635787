/*
 * Builds a LoginPresenterImpl for Dagger from eight providers: schedulers, a CompositeDisposable,
 * the login repository, a language string, user settings, a SharedPreferences editor, analytics
 * and a destination notifier. create only stores the providers, and nothing is resolved until get.
 * get pulls one value from each provider and passes them to newInstance, which calls the presenter
 * constructor directly. Every get therefore yields a new presenter, although the objects inside it
 * may be shared when their providers are scoped.
 */
package app.android.seven.login.presenter;

import android.content.SharedPreferences;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.login.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  /**
   * get asks this provider again on every call, so whether presenters share one
   * CompositeDisposable depends on how that binding is scoped.
   */
  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * This provider is typed only as String, so its position in the newInstance call is what ties it
   * to the appLanguage parameter.
   */
  private final Provider<String> appLanguageProvider;

  private final Provider<UserSettingsRepository> settingsRepositoryProvider;

  private final Provider<SharedPreferences.Editor> sharedPreferenceEditorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

  private LoginPresenterImpl_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<String> appLanguageProvider,
      Provider<UserSettingsRepository> settingsRepositoryProvider,
      Provider<SharedPreferences.Editor> sharedPreferenceEditorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sharedPreferenceEditorProvider = sharedPreferenceEditorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // Each argument here has a different type, so any mismatch with the parameter order of
    // newInstance is caught at compile time.
    return newInstance(rxSchedulersProvider.get(), disposableManagerProvider.get(), loginRepositoryProvider.get(), appLanguageProvider.get(), settingsRepositoryProvider.get(), sharedPreferenceEditorProvider.get(), analyticsManagerProvider.get(), destinationChangeNotifierProvider.get());
  }

  public static LoginPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<String> appLanguageProvider,
      Provider<UserSettingsRepository> settingsRepositoryProvider,
      Provider<SharedPreferences.Editor> sharedPreferenceEditorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider) {
    return new LoginPresenterImpl_Factory(rxSchedulersProvider, disposableManagerProvider, loginRepositoryProvider, appLanguageProvider, settingsRepositoryProvider, sharedPreferenceEditorProvider, analyticsManagerProvider, destinationChangeNotifierProvider);
  }

  /**
   * This method calls the constructor without null checks, unlike the module-backed factories,
   * which wrap their results in checkNotNullFromProvides, so a null dependency reaches
   * LoginPresenterImpl unchanged.
   */
  public static LoginPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable disposableManager, LoginRepository loginRepository, String appLanguage,
      UserSettingsRepository settingsRepository, SharedPreferences.Editor sharedPreferenceEditor,
      AnalyticsManager analyticsManager,
      DestinationChangeNotifier destinationChangeNotifier) {
    return new LoginPresenterImpl(rxSchedulers, disposableManager, loginRepository, appLanguage, settingsRepository, sharedPreferenceEditor, analyticsManager, destinationChangeNotifier);
  }
}
