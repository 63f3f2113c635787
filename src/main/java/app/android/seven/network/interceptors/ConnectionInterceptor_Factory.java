/*
 * Creates a ConnectionInterceptor for Dagger by fetching the NetworkMonitor from its provider on
 * each get call and passing it to newInstance. newInstance can also be used directly with a
 * monitor already in hand.
 */
package app.android.seven.network.interceptors;

import app.android.seven.network.monitor.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectionInterceptor_Factory implements Factory<ConnectionInterceptor> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private ConnectionInterceptor_Factory(Provider<NetworkMonitor> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public ConnectionInterceptor get() {
    // Nothing is cached, so each get call builds a fresh interceptor around whatever monitor the
    // provider returns.
    return newInstance(networkMonitorProvider.get());
  }

  public static ConnectionInterceptor_Factory create(Provider<NetworkMonitor> networkMonitorProvider) {
    return new ConnectionInterceptor_Factory(networkMonitorProvider);
  }

  public static ConnectionInterceptor newInstance(NetworkMonitor networkMonitor) {
    return new ConnectionInterceptor(networkMonitor);
  }
}
