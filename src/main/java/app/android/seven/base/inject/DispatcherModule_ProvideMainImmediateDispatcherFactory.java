/*
 * Supplies the main-immediate CoroutineDispatcher by delegating to the DispatcherModule singleton.
 * get() and the static provideMainImmediateDispatcher() share one path, and one stateless factory
 * instance is reused through the holder.
 */
package app.android.seven.base.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvideMainImmediateDispatcherFactory
    implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainImmediateDispatcher();
  }

  public static DispatcherModule_ProvideMainImmediateDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainImmediateDispatcher() {
    return Preconditions.checkNotNullFromProvides(
        DispatcherModule.INSTANCE.provideMainImmediateDispatcher());
  }

  /**
   * The holder class is initialised only on the first create() call, so the single instance is
   * built lazily, and the JVM's class-initialisation rules make that thread-safe without explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final DispatcherModule_ProvideMainImmediateDispatcherFactory INSTANCE =
        new DispatcherModule_ProvideMainImmediateDispatcherFactory();
  }
}
