/*
 * Builds SsbtLoginViewModel instances from three providers. create captures them, and get() asks
 * each provider for one value and passes the results to newInstance, which calls the constructor.
 * A fresh view model is returned on every get().
 */
package app.android.seven.usermodule.viewmodel;

import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.usermodule.repositories.SsbtLoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SsbtLoginViewModel_Factory implements Factory<SsbtLoginViewModel> {
  private final Provider<SsbtLoginRepository> repositoryProvider;

  /**
   * This provider supplies a UserSettingsRepository, which is passed to the constructor as its
   * second argument.
   */
  private final Provider<UserSettingsRepository> userRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private SsbtLoginViewModel_Factory(Provider<SsbtLoginRepository> repositoryProvider,
      Provider<UserSettingsRepository> userRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * The repository, user settings and resource manager values are fetched in constructor order,
   * one per call.
   */
  @Override
  public SsbtLoginViewModel get() {
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), resourceManagerProvider.get());
  }

  public static SsbtLoginViewModel_Factory create(Provider<SsbtLoginRepository> repositoryProvider,
      Provider<UserSettingsRepository> userRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SsbtLoginViewModel_Factory(repositoryProvider, userRepositoryProvider, resourceManagerProvider);
  }

  /**
   * This builds the view model directly from ready values, bypassing the providers.
   */
  public static SsbtLoginViewModel newInstance(SsbtLoginRepository repository,
      UserSettingsRepository userRepository, ResourceManager resourceManager) {
    return new SsbtLoginViewModel(repository, userRepository, resourceManager);
  }
}
