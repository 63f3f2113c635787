/*
 * Builds a Retrofit by passing an OkHttpClient and a base URL to
 * LiveRetroModule.provideRestAdapterWithCache. It shares its method name with the NetworkModule
 * factory but calls LiveRetroModule's method, not NetworkModule's.
 */
package app.android.seven.network.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the live Retrofit instance on the caching client and the live feed base URL.
 */
public final class LiveRetroModule_ProvideRestAdapterWithCacheFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private LiveRetroModule_ProvideRestAdapterWithCacheFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is read before the URL provider on every call; nothing is cached here.
    return provideRestAdapterWithCache(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static LiveRetroModule_ProvideRestAdapterWithCacheFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new LiveRetroModule_ProvideRestAdapterWithCacheFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRestAdapterWithCache(OkHttpClient okHttpClient, String baseUrl) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(LiveRetroModule.INSTANCE.provideRestAdapterWithCache(okHttpClient, baseUrl));
  }
}
