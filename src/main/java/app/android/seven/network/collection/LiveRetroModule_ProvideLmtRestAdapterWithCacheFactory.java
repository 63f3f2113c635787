/*
 * Builds a Retrofit by passing an OkHttpClient and a base URL from its providers to
 * LiveRetroModule.provideLmtRestAdapterWithCache. The URL binding that feeds baseUrlProvider is
 * chosen wherever create() is called, not here.
 */
package app.android.seven.network.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the match tracker Retrofit instance on the caching client and its base URL.
 */
public final class LiveRetroModule_ProvideLmtRestAdapterWithCacheFactory implements Factory<Retrofit> {
  /**
   * Both providers are resolved on each get(), never at construction, so the factory itself holds
   * no client or URL.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private LiveRetroModule_ProvideLmtRestAdapterWithCacheFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideLmtRestAdapterWithCache(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static LiveRetroModule_ProvideLmtRestAdapterWithCacheFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new LiveRetroModule_ProvideLmtRestAdapterWithCacheFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideLmtRestAdapterWithCache(OkHttpClient okHttpClient, String baseUrl) {
    // checkNotNullFromProvides turns a null Retrofit from the module into an exception.
    return Preconditions.checkNotNullFromProvides(LiveRetroModule.INSTANCE.provideLmtRestAdapterWithCache(okHttpClient, baseUrl));
  }
}
