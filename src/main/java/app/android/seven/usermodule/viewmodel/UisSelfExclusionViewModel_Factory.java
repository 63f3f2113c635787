/*
 * Builds UisSelfExclusionViewModel instances for Dagger from four stored providers. Each get()
 * call asks every provider once, in constructor order, and passes the results to newInstance.
 * Callers obtain a factory through create, because the constructor is private. newInstance can
 * also be called directly with ready dependencies, which skips the providers.
 */
package app.android.seven.usermodule.viewmodel;

import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.usermodule.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UisSelfExclusionViewModel_Factory implements Factory<UisSelfExclusionViewModel> {
  // Providers are kept unresolved, so no dependency is fetched when the factory is built, only
  // when get() runs.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private UisSelfExclusionViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UisSelfExclusionViewModel get() {
    // Argument order must match newInstance: dispatcher, resource manager, settings repository,
    // then user repository. If a provider throws, the later providers are not asked and no view
    // model is created.
    return newInstance(ioDispatcherProvider.get(), resourceManagerProvider.get(), userSettingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UisSelfExclusionViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UisSelfExclusionViewModel_Factory(ioDispatcherProvider, resourceManagerProvider, userSettingsRepositoryProvider, userRepositoryProvider);
  }

  // Only this method calls the view model constructor, so a change to that constructor's
  // parameters needs matching changes here, in get(), in create and in the constructor of this
  // factory.
  public static UisSelfExclusionViewModel newInstance(CoroutineDispatcher ioDispatcher,
      ResourceManager resourceManager, UserSettingsRepository userSettingsRepository,
      UserRepository userRepository) {
    return new UisSelfExclusionViewModel(ioDispatcher, resourceManager, userSettingsRepository, userRepository);
  }
}
