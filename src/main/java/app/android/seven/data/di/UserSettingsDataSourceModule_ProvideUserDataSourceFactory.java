/*
 * Dagger factory that supplies a UserSettingsApi built by UserSettingsDataSourceModule. Each get()
 * takes an OkHttpClient and a base URL from its two providers and passes them to the module's
 * provideUserDataSource. checkNotNullFromProvides throws a NullPointerException if the module
 * returns null. The constructor is private, so instances come only from create().
 */
package app.android.seven.data.di;

import app.android.seven.data.repositorie.api.UserSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class UserSettingsDataSourceModule_ProvideUserDataSourceFactory implements Factory<UserSettingsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private UserSettingsDataSourceModule_ProvideUserDataSourceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public UserSettingsApi get() {
    return provideUserDataSource(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static UserSettingsDataSourceModule_ProvideUserDataSourceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new UserSettingsDataSourceModule_ProvideUserDataSourceFactory(okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Static, so the API can be built without a factory instance while keeping the same null check.
   */
  public static UserSettingsApi provideUserDataSource(OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(UserSettingsDataSourceModule.INSTANCE.provideUserDataSource(okHttpClient, baseUrl));
  }
}
