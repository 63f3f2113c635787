/*
 * Dagger Factory for UserApi: it keeps providers for an OkHttpClient and a base-URL String,
 * resolves both on each get, and passes them to UserDataSourceModule.INSTANCE. The factory holds
 * no built API, so repeated calls invoke the module every time.
 */
package app.android.seven.usermodule.di;

import app.android.seven.usermodule.repositories.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class UserDataSourceModule_ProvideUserDataSourceFactory implements Factory<UserApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private UserDataSourceModule_ProvideUserDataSourceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public UserApi get() {
    // The client is resolved before the base URL, from whichever Provider<String> was passed to
    // create.
    return provideUserDataSource(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static UserDataSourceModule_ProvideUserDataSourceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new UserDataSourceModule_ProvideUserDataSourceFactory(okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Callers that already hold a client and URL can call this directly. checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static UserApi provideUserDataSource(OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(UserDataSourceModule.INSTANCE.provideUserDataSource(okHttpClient, baseUrl));
  }
}
