/*
 * Exposes a LiveNetworkMonitor as the NetworkMonitor interface through
 * NetworkModule.INSTANCE.provideNetworkMonitor and fails through checkNotNullFromProvides if the
 * module returns null.
 */
package app.android.seven.network;

import app.android.seven.network.monitor.LiveNetworkMonitor;
import app.android.seven.network.monitor.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final Provider<LiveNetworkMonitor> liveNetworkMonitorProvider;

  private NetworkModule_ProvideNetworkMonitorFactory(
      Provider<LiveNetworkMonitor> liveNetworkMonitorProvider) {
    this.liveNetworkMonitorProvider = liveNetworkMonitorProvider;
  }

  @Override
  public NetworkMonitor get() {
    // The concrete monitor is requested on every get, so callers share one monitor only if its
    // provider is scoped.
    return provideNetworkMonitor(liveNetworkMonitorProvider.get());
  }

  public static NetworkModule_ProvideNetworkMonitorFactory create(
      Provider<LiveNetworkMonitor> liveNetworkMonitorProvider) {
    return new NetworkModule_ProvideNetworkMonitorFactory(liveNetworkMonitorProvider);
  }

  public static NetworkMonitor provideNetworkMonitor(LiveNetworkMonitor liveNetworkMonitor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkMonitor(liveNetworkMonitor));
  }
}
