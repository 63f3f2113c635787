/*
 * Supplies the string from LiveRetroModule.provideLmtBaseUrl to Dagger. The factory is stateless,
 * so all callers of create() share one lazily built instance.
 */
package app.android.seven.network.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the match tracker base URL, which needs no dependencies.
 */
public final class LiveRetroModule_ProvideLmtBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLmtBaseUrl();
  }

  public static LiveRetroModule_ProvideLmtBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideLmtBaseUrl() {
    // A null from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(LiveRetroModule.INSTANCE.provideLmtBaseUrl());
  }

  private static final class InstanceHolder {
    static final LiveRetroModule_ProvideLmtBaseUrlFactory INSTANCE = new LiveRetroModule_ProvideLmtBaseUrlFactory();
  }
}
