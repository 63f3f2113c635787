/*
 * Exposes an AuthTokenInterceptor as a plain okhttp3 Interceptor by passing it through
 * NetworkModule.INSTANCE.provideAuthTokenInterceptor and checking the result for null.
 */
package app.android.seven.network;

import app.android.seven.network.interceptors.AuthTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideAuthTokenInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  private NetworkModule_ProvideAuthTokenInterceptorFactory(
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider) {
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    // Widening the type to Interceptor lets client factories take it through a
    // Provider<Interceptor>, where it shares that type with the connection and refresh
    // interceptors.
    return provideAuthTokenInterceptor(authTokenInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthTokenInterceptorFactory create(
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider) {
    return new NetworkModule_ProvideAuthTokenInterceptorFactory(authTokenInterceptorProvider);
  }

  public static Interceptor provideAuthTokenInterceptor(AuthTokenInterceptor authTokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthTokenInterceptor(authTokenInterceptor));
  }
}
