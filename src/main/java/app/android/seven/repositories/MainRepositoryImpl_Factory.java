/*
 * Supplies MainRepositoryImpl instances for Dagger from providers of UserSettingsRepository,
 * MenuRepository and SharedPreferences. The constructor is private, so create() is the only way to
 * build the factory. get() pulls one value from each provider and hands them to newInstance().
 */
package app.android.seven.repositories;

import android.content.SharedPreferences;

import app.android.seven.data.repositorie.MenuRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private MainRepositoryImpl_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public MainRepositoryImpl get() {
    // Providers are queried left to right on every call. Whether they return shared or new objects
    // is up to them, but the repository returned here is always a new one.
    return newInstance(userSettingsRepositoryProvider.get(), menuRepositoryProvider.get(), sharedPreferenceProvider.get());
  }

  public static MainRepositoryImpl_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new MainRepositoryImpl_Factory(userSettingsRepositoryProvider, menuRepositoryProvider, sharedPreferenceProvider);
  }

  /**
   * This is the direct construction path used by get(). It can also be called with ready-made
   * dependencies in the order settings, menu, then preferences.
   */
  public static MainRepositoryImpl newInstance(UserSettingsRepository userSettingsRepository,
      MenuRepository menuRepository, SharedPreferences sharedPreference) {
    return new MainRepositoryImpl(userSettingsRepository, menuRepository, sharedPreference);
  }
}
