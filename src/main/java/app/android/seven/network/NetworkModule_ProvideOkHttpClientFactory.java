/*
 * Supplies an OkHttpClient built from only a logging interceptor and a connection interceptor
 * through NetworkModule.INSTANCE.provideOkHttpClient. It takes none of the token interceptors that
 * the authenticated client factory receives.
 */
package app.android.seven.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Typed only as Interceptor, so the graph must resolve that type to the intended connection
   * interceptor, since this factory cannot tell one Interceptor from another.
   */
  private final Provider<Interceptor> connectionInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> connectionInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.connectionInterceptorProvider = connectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both interceptors are requested afresh on every call, and a null client from the module
    // throws in checkNotNullFromProvides.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get(), connectionInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> connectionInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(httpLoggingInterceptorProvider, connectionInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      Interceptor connectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor, connectionInterceptor));
  }
}
