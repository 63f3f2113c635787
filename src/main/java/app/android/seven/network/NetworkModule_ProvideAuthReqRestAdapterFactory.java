/*
 * Supplies the Retrofit instance for authenticated requests by combining an OkHttpClient and a
 * base URL string through NetworkModule.INSTANCE.provideAuthReqRestAdapter, then rejecting a null
 * result.
 */
package app.android.seven.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthReqRestAdapterFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private NetworkModule_ProvideAuthReqRestAdapterFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The plain, cached and authenticated client factories all produce the same OkHttpClient type,
    // so which client ends up here depends only on the provider passed to create.
    return provideAuthReqRestAdapter(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideAuthReqRestAdapterFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideAuthReqRestAdapterFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideAuthReqRestAdapter(OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthReqRestAdapter(okHttpClient, baseUrl));
  }
}
