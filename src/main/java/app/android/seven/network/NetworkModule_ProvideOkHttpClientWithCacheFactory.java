/*
 * Supplies an OkHttpClient built from a logging interceptor, a File and a connection interceptor
 * through NetworkModule.INSTANCE.provideOkHttpClientWithCache. It rejects a null result, and it
 * takes no token interceptors.
 */
package app.android.seven.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientWithCacheFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Provider of the File passed to the module as cFile. It is asked again on every get, so each
   * client built here receives whatever File that provider returns at that moment.
   */
  private final Provider<File> cFileProvider;

  private final Provider<Interceptor> connectionInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientWithCacheFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<File> cFileProvider,
      Provider<Interceptor> connectionInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cFileProvider = cFileProvider;
    this.connectionInterceptorProvider = connectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments follow the module's order of logger, file, then interceptor. Each type is
    // distinct, so a misordered call fails to compile.
    return provideOkHttpClientWithCache(httpLoggingInterceptorProvider.get(), cFileProvider.get(), connectionInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientWithCacheFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<File> cFileProvider,
      Provider<Interceptor> connectionInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientWithCacheFactory(httpLoggingInterceptorProvider, cFileProvider, connectionInterceptorProvider);
  }

  /**
   * Another OkHttpClient binding in this document shares this return type, so nothing here tells
   * the graph which client a consumer receives.
   */
  public static OkHttpClient provideOkHttpClientWithCache(
      HttpLoggingInterceptor httpLoggingInterceptor, File cFile, Interceptor connectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientWithCache(httpLoggingInterceptor, cFile, connectionInterceptor));
  }
}
