/*
 * Produces LiveNetworkMonitor instances for Dagger by reading an Android Context from its provider
 * at each get call and passing it to newInstance. create is the only way to build the factory,
 * since its constructor is private.
 */
package app.android.seven.network.monitor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveNetworkMonitor_Factory implements Factory<LiveNetworkMonitor> {
  private final Provider<Context> contextProvider;

  private LiveNetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveNetworkMonitor get() {
    // The Context is fetched here, not at create time, so the provider is untouched until a
    // monitor is actually needed.
    return newInstance(contextProvider.get());
  }

  public static LiveNetworkMonitor_Factory create(Provider<Context> contextProvider) {
    return new LiveNetworkMonitor_Factory(contextProvider);
  }

  public static LiveNetworkMonitor newInstance(Context context) {
    return new LiveNetworkMonitor(context);
  }
}
