/*
 * Builds SettingsPresenterImpl objects for the Dagger object graph from five injected providers.
 * create stores the providers once. Each later get() pulls one value from every provider, in
 * constructor order, and passes them to newInstance, which calls the presenter's constructor.
 * newInstance can also be called on its own when the caller already holds all five dependencies.
 */
package app.android.seven.settings.presenter;

import android.content.SharedPreferences;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.data.repositorie.UserSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class SettingsPresenterImpl_Factory implements Factory<SettingsPresenterImpl> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<UserSettingsRepository> settingsRepositoryProvider;

  private final Provider<ClientRepoView> clientRepoViewProvider;

  private final Provider<SharedPreferences.Editor> sharedPreferenceEditorProvider;

  /**
   * The constructor is private, so instances come only from create. The five fields never change
   * after this, so one factory can serve any number of get() calls.
   */
  private SettingsPresenterImpl_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<UserSettingsRepository> settingsRepositoryProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<SharedPreferences.Editor> sharedPreferenceEditorProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.clientRepoViewProvider = clientRepoViewProvider;
    this.sharedPreferenceEditorProvider = sharedPreferenceEditorProvider;
  }

  @Override
  public SettingsPresenterImpl get() {
    // Nothing is cached here, so every call constructs a new presenter. Each dependency is
    // whatever its provider returns at that moment, so whether presenters share a
    // CompositeDisposable or an Editor depends on how those providers are scoped.
    return newInstance(compositeDisposableProvider.get(), rxSchedulersProvider.get(), settingsRepositoryProvider.get(), clientRepoViewProvider.get(), sharedPreferenceEditorProvider.get());
  }

  public static SettingsPresenterImpl_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<UserSettingsRepository> settingsRepositoryProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<SharedPreferences.Editor> sharedPreferenceEditorProvider) {
    return new SettingsPresenterImpl_Factory(compositeDisposableProvider, rxSchedulersProvider, settingsRepositoryProvider, clientRepoViewProvider, sharedPreferenceEditorProvider);
  }

  /**
   * The argument order must match the SettingsPresenterImpl constructor exactly, because get()
   * relies on this method to forward its five values in that order.
   */
  public static SettingsPresenterImpl newInstance(CompositeDisposable compositeDisposable,
      AppRxSchedulers rxSchedulers, UserSettingsRepository settingsRepository,
      ClientRepoView clientRepoView, SharedPreferences.Editor sharedPreferenceEditor) {
    return new SettingsPresenterImpl(compositeDisposable, rxSchedulers, settingsRepository, clientRepoView, sharedPreferenceEditor);
  }
}
