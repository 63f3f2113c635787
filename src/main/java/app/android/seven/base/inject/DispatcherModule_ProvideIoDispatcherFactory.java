/*
 * Supplies the IO CoroutineDispatcher to the dependency graph. Both get and the static
 * provideIoDispatcher ask DispatcherModule.INSTANCE for the dispatcher and reject null. create
 * hands out one shared factory held in a nested holder class.
 */
package app.android.seven.base.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stateless factory for the IO CoroutineDispatcher. It has no fields, so a single
 * shared instance is enough.
 */
public final class DispatcherModule_ProvideIoDispatcherFactory
    implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Delegates to the static method, so every get call asks the module again instead of caching a
    // dispatcher in this factory.
    return provideIoDispatcher();
  }

  public static DispatcherModule_ProvideIoDispatcherFactory create() {
    // The instance is built lazily, the first time InstanceHolder is touched, under JVM
    // class-initialisation locking.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // A null dispatcher fails fast here instead of surfacing later at a launch site.
    return Preconditions.checkNotNullFromProvides(
        DispatcherModule.INSTANCE.provideIoDispatcher());
  }

  private static final class InstanceHolder {
    static final DispatcherModule_ProvideIoDispatcherFactory INSTANCE =
        new DispatcherModule_ProvideIoDispatcherFactory();
  }
}
