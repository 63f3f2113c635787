/*
 * Builds a Retrofit through NetworkModule.provideRestAdapter2 from an OkHttpClient and the base
 * URL, both taken from providers. get() pulls the client first and the URL second, then hands both
 * to the module. A new factory is made for each create() call.
 */
package app.android.seven.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the second Retrofit instance on the plain client and the base URL.
 */
public final class NetworkModule_ProvideRestAdapter2Factory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private NetworkModule_ProvideRestAdapter2Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are called on every get(), so whether the same client or Retrofit is reused
    // depends on how those bindings are scoped.
    return provideRestAdapter2(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRestAdapter2Factory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRestAdapter2Factory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRestAdapter2(OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestAdapter2(okHttpClient, baseUrl));
  }
}
