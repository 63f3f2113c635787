/*
 * Creates a Retrofit through NetworkModule.provideTaxAuthoritRetrofit from an OkHttpClient alone.
 * Unlike the other Retrofit factories, no base URL provider is passed in, so this factory supplies
 * no URL.
 */
package app.android.seven.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance for the tax authority gateway on the plain client.
 */
public final class NetworkModule_ProvideTaxAuthoritRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvideTaxAuthoritRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The provider is asked for a client on every get(), and the module then builds the Retrofit
    // from it.
    return provideTaxAuthoritRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideTaxAuthoritRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideTaxAuthoritRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideTaxAuthoritRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTaxAuthoritRetrofit(okHttpClient));
  }
}
