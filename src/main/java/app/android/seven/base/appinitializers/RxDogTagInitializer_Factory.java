/*
 * Dagger factory for RxDogTagInitializer: create hands back one shared factory, and each get or
 * newInstance call builds a new initializer that needs no dependencies.
 */
package app.android.seven.base.appinitializers;

import dagger.internal.Factory;

public final class RxDogTagInitializer_Factory implements Factory<RxDogTagInitializer> {
  @Override
  public RxDogTagInitializer get() {
    return newInstance();
  }

  public static RxDogTagInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxDogTagInitializer newInstance() {
    return new RxDogTagInitializer();
  }

  /**
   * Lazy holder idiom, so the single factory is only built when create first runs.
   */
  private static final class InstanceHolder {
    static final RxDogTagInitializer_Factory INSTANCE = new RxDogTagInitializer_Factory();
  }
}
