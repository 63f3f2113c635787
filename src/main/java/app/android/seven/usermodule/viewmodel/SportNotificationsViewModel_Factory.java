/*
 * Builds SportNotificationsViewModel instances from four dependency providers. create stores the
 * providers, and each get() asks every provider for one value and passes them to newInstance,
 * which calls the constructor. No instance is kept, so each get() returns a new view model.
 */
package app.android.seven.usermodule.viewmodel;

import app.android.seven.base.repositories.XtremePushRepository;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SportNotificationsViewModel_Factory implements Factory<SportNotificationsViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  /**
   * This supplies the XtremePushRepository, which is the third constructor argument.
   */
  private final Provider<XtremePushRepository> xtremePushRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private SportNotificationsViewModel_Factory(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<XtremePushRepository> xtremePushRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.xtremePushRepositoryProvider = xtremePushRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  /**
   * The values are fetched in constructor order: resource manager, app settings, push repository,
   * then user settings. Each type is distinct, so swapping arguments fails to compile.
   */
  @Override
  public SportNotificationsViewModel get() {
    return newInstance(resourceManagerProvider.get(), appSettingsRepositoryProvider.get(), xtremePushRepositoryProvider.get(), userSettingsRepositoryProvider.get());
  }

  /**
   * Only the providers are stored here; none is called until get() runs.
   */
  public static SportNotificationsViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<XtremePushRepository> xtremePushRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new SportNotificationsViewModel_Factory(resourceManagerProvider, appSettingsRepositoryProvider, xtremePushRepositoryProvider, userSettingsRepositoryProvider);
  }

  /**
   * This builds the view model directly from ready values, with no providers involved.
   */
  public static SportNotificationsViewModel newInstance(ResourceManager resourceManager,
      AppSettingsRepository appSettingsRepository, XtremePushRepository xtremePushRepository,
      UserSettingsRepository userSettingsRepository) {
    return new SportNotificationsViewModel(resourceManager, appSettingsRepository, xtremePushRepository, userSettingsRepository);
  }
}
