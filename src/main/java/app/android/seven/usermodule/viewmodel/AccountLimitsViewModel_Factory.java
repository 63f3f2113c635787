/*
 * Builds AccountLimitsViewModel instances from six dependency providers. create only stores the
 * providers. Each get() pulls one value from every provider and hands them to newInstance, which
 * calls the view model's constructor. Nothing is cached here, so every get() yields a new view
 * model.
 */
package app.android.seven.usermodule.viewmodel;

import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.data.repositorie.MenuRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.usermodule.repositories.AccountLimitsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountLimitsViewModel_Factory implements Factory<AccountLimitsViewModel> {
  /**
   * This is the first constructor argument: the CoroutineDispatcher the view model receives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AccountLimitsRepository> accountLimitsRepositoryProvider;

  private final Provider<ClientRepoView> clientRepoViewProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private AccountLimitsViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AccountLimitsRepository> accountLimitsRepositoryProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.accountLimitsRepositoryProvider = accountLimitsRepositoryProvider;
    this.clientRepoViewProvider = clientRepoViewProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  /**
   * Provider values are fetched in the constructor's parameter order. All six types differ, so a
   * swapped argument fails to compile rather than passing the wrong object.
   */
  @Override
  public AccountLimitsViewModel get() {
    return newInstance(ioDispatcherProvider.get(), resourceManagerProvider.get(), accountLimitsRepositoryProvider.get(), clientRepoViewProvider.get(), menuRepositoryProvider.get(), userSettingsRepositoryProvider.get());
  }

  /**
   * No provider is called here; values are drawn only when get() runs. Passing a null provider
   * would fail later, inside get().
   */
  public static AccountLimitsViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AccountLimitsRepository> accountLimitsRepositoryProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new AccountLimitsViewModel_Factory(ioDispatcherProvider, resourceManagerProvider, accountLimitsRepositoryProvider, clientRepoViewProvider, menuRepositoryProvider, userSettingsRepositoryProvider);
  }

  /**
   * This lets a caller that already holds all six values build the view model without any
   * providers. It adds no logic beyond the constructor call.
   */
  public static AccountLimitsViewModel newInstance(CoroutineDispatcher ioDispatcher,
      ResourceManager resourceManager, AccountLimitsRepository accountLimitsRepository,
      ClientRepoView clientRepoView, MenuRepository menuRepository,
      UserSettingsRepository userSettingsRepository) {
    return new AccountLimitsViewModel(ioDispatcher, resourceManager, accountLimitsRepository, clientRepoView, menuRepository, userSettingsRepository);
  }
}
