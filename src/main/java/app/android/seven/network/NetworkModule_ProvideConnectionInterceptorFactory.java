/*
 * Exposes a ConnectionInterceptor as a plain okhttp3 Interceptor through
 * NetworkModule.INSTANCE.provideConnectionInterceptor and checks the result for null.
 */
package app.android.seven.network;

import app.android.seven.network.interceptors.ConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideConnectionInterceptorFactory implements Factory<Interceptor> {
  private final Provider<ConnectionInterceptor> connectionInterceptorProvider;

  private NetworkModule_ProvideConnectionInterceptorFactory(
      Provider<ConnectionInterceptor> connectionInterceptorProvider) {
    this.connectionInterceptorProvider = connectionInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    // After widening, the value is just an Interceptor, so the plain, cached and authenticated
    // client factories each receive it through an Interceptor-typed provider.
    return provideConnectionInterceptor(connectionInterceptorProvider.get());
  }

  public static NetworkModule_ProvideConnectionInterceptorFactory create(
      Provider<ConnectionInterceptor> connectionInterceptorProvider) {
    return new NetworkModule_ProvideConnectionInterceptorFactory(connectionInterceptorProvider);
  }

  public static Interceptor provideConnectionInterceptor(
      ConnectionInterceptor connectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConnectionInterceptor(connectionInterceptor));
  }
}
