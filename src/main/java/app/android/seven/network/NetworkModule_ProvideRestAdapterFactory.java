/*
 * Turns an OkHttpClient and the base URL into a Retrofit via NetworkModule.provideRestAdapter. The
 * factory only stores the two providers. Nothing is resolved until get(), which reads the client,
 * then the URL, and passes them on.
 */
package app.android.seven.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance on the plain client and the base URL.
 */
public final class NetworkModule_ProvideRestAdapterFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private NetworkModule_ProvideRestAdapterFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRestAdapter(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRestAdapterFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRestAdapterFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRestAdapter(OkHttpClient okHttpClient, String baseUrl) {
    // A null Retrofit from the module throws here, so injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestAdapter(okHttpClient, baseUrl));
  }
}
