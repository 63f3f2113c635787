/*
 * Supplies the OkHttpClient for authenticated calls by passing a logging interceptor and three
 * Interceptor instances (connection, auth token and refresh auth token) to
 * NetworkModule.INSTANCE.provideAuthOkHttpClient. Unlike the login factories, it holds no module
 * field and reaches the module through its shared INSTANCE. A null result is rejected before it is
 * returned.
 */
package app.android.seven.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * The three Interceptor providers share one type, so only their positions in the call keep them
   * apart. Swapping two of them still compiles and would hand each interceptor to the wrong
   * parameter.
   */
  private final Provider<Interceptor> connectionInterceptorProvider;

  private final Provider<Interceptor> authTokenInterceptorProvider;

  private final Provider<Interceptor> refreshAuthTokenInterceptorProvider;

  private NetworkModule_ProvideAuthOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> connectionInterceptorProvider,
      Provider<Interceptor> authTokenInterceptorProvider,
      Provider<Interceptor> refreshAuthTokenInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.connectionInterceptorProvider = connectionInterceptorProvider;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.refreshAuthTokenInterceptorProvider = refreshAuthTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get builds a new client from freshly requested interceptors, so a single shared client
    // has to come from scoping around this factory.
    return provideAuthOkHttpClient(httpLoggingInterceptorProvider.get(), connectionInterceptorProvider.get(), authTokenInterceptorProvider.get(), refreshAuthTokenInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> connectionInterceptorProvider,
      Provider<Interceptor> authTokenInterceptorProvider,
      Provider<Interceptor> refreshAuthTokenInterceptorProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientFactory(httpLoggingInterceptorProvider, connectionInterceptorProvider, authTokenInterceptorProvider, refreshAuthTokenInterceptorProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor, Interceptor connectionInterceptor,
      Interceptor authTokenInterceptor, Interceptor refreshAuthTokenInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure shows up when the binding is requested.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthOkHttpClient(httpLoggingInterceptor, connectionInterceptor, authTokenInterceptor, refreshAuthTokenInterceptor));
  }
}
