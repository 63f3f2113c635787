/*
 * Hands Dagger the string returned by LiveRetroModule.provideBaseUrlBootstrap. The factory has no
 * fields, so create() returns one shared instance, which the holder class builds on first access.
 */
package app.android.seven.network.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the live feed base URL, which needs no dependencies.
 */
public final class LiveRetroModule_ProvideBaseUrlBootstrapFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrlBootstrap();
  }

  public static LiveRetroModule_ProvideBaseUrlBootstrapFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrlBootstrap() {
    // Throws instead of returning null if the module returns null.
    return Preconditions.checkNotNullFromProvides(LiveRetroModule.INSTANCE.provideBaseUrlBootstrap());
  }

  private static final class InstanceHolder {
    static final LiveRetroModule_ProvideBaseUrlBootstrapFactory INSTANCE = new LiveRetroModule_ProvideBaseUrlBootstrapFactory();
  }
}
