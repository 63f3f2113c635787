/*
 * Dagger Factory for WebHeaderApi. On each get it resolves an OkHttpClient and a base-URL String
 * from its providers and passes them to UserDataSourceModule.INSTANCE.provideWebContentDataSource.
 * It mirrors the UserApi factory but targets a different module method. Nothing is cached, so each
 * request reaches the module again.
 */
package app.android.seven.usermodule.di;

import app.android.seven.usermodule.repositories.api.WebHeaderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class UserDataSourceModule_ProvideWebContentDataSourceFactory implements Factory<WebHeaderApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private UserDataSourceModule_ProvideWebContentDataSourceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public WebHeaderApi get() {
    // The client provider is read before the URL provider, both fresh on every call.
    return provideWebContentDataSource(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static UserDataSourceModule_ProvideWebContentDataSourceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new UserDataSourceModule_ProvideWebContentDataSourceFactory(okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Usable without providers when values are already resolved. A null result throws
   * NullPointerException through checkNotNullFromProvides.
   */
  public static WebHeaderApi provideWebContentDataSource(OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(UserDataSourceModule.INSTANCE.provideWebContentDataSource(okHttpClient, baseUrl));
  }
}
