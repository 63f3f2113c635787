/*
 * Gives Dagger the base URL string from NetworkModule. The factory keeps no state, so create()
 * always returns the one shared instance, which the holder class builds on first use.
 */
package app.android.seven.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the base URL of the platform API, which needs no dependencies.
 */
public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static NetworkModule_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseUrl());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideBaseUrlFactory INSTANCE = new NetworkModule_ProvideBaseUrlFactory();
  }
}
