/*
 * Produces a Retrofit by calling NetworkModule.provideRestAdapterWithCache with the client and
 * base URL from its two providers. The binding behind okHttpClientProvider decides which
 * OkHttpClient arrives; this factory passes on whatever it gets.
 */
package app.android.seven.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance on the caching client and the base URL.
 */
public final class NetworkModule_ProvideRestAdapterWithCacheFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private NetworkModule_ProvideRestAdapterWithCacheFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Client first, URL second, matching the parameter order of the module method.
    return provideRestAdapterWithCache(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRestAdapterWithCacheFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRestAdapterWithCacheFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRestAdapterWithCache(OkHttpClient okHttpClient, String baseUrl) {
    // checkNotNullFromProvides rejects a null result with an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestAdapterWithCache(okHttpClient, baseUrl));
  }
}
