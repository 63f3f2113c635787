/*
 * Exposes RefreshAuthTokenInterceptor under the plain OkHttp Interceptor type by passing it
 * through NetworkModule. Unlike the URL factories, it depends on another binding. Each create()
 * call therefore makes a new factory around the given provider, and get() asks that provider first
 * and then the module.
 */
package app.android.seven.network;

import app.android.seven.network.interceptors.RefreshAuthTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

/**
 * Binds the refresh-token interceptor as a plain Interceptor for the authorised client.
 */
public final class NetworkModule_ProvideRefreshAuthTokenInterceptorFactory implements Factory<Interceptor> {
  /**
   * Read only inside get(), so the interceptor is obtained when the binding is requested, not when
   * the factory is built.
   */
  private final Provider<RefreshAuthTokenInterceptor> refreshAuthTokenInterceptorProvider;

  private NetworkModule_ProvideRefreshAuthTokenInterceptorFactory(Provider<RefreshAuthTokenInterceptor> refreshAuthTokenInterceptorProvider) {
    this.refreshAuthTokenInterceptorProvider = refreshAuthTokenInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideRefreshAuthTokenInterceptor(refreshAuthTokenInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRefreshAuthTokenInterceptorFactory create(Provider<RefreshAuthTokenInterceptor> refreshAuthTokenInterceptorProvider) {
    return new NetworkModule_ProvideRefreshAuthTokenInterceptorFactory(refreshAuthTokenInterceptorProvider);
  }

  public static Interceptor provideRefreshAuthTokenInterceptor(RefreshAuthTokenInterceptor refreshAuthTokenInterceptor) {
    // The module returns the same object typed as Interceptor; a null return throws instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRefreshAuthTokenInterceptor(refreshAuthTokenInterceptor));
  }
}
