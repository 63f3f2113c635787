/*
 * Builds AnalyticsManagerImpl objects for Dagger from a Context provider: each get() asks the
 * provider for a Context and hands it to newInstance, and create is the only way to obtain a
 * factory.
 */
package app.android.seven.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
  private final Provider<Context> contextProvider;

  private AnalyticsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    // The Context is resolved on every call, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsManagerImpl_Factory(contextProvider);
  }

  public static AnalyticsManagerImpl newInstance(Context context) {
    return new AnalyticsManagerImpl(context);
  }
}
