/*
 * Dagger factory for ThreeTenInitializer: create hands back one shared factory, and each get or
 * newInstance call builds a new initializer that needs no dependencies.
 */
package app.android.seven.base.appinitializers;

import dagger.internal.Factory;

public final class ThreeTenInitializer_Factory implements Factory<ThreeTenInitializer> {
  @Override
  public ThreeTenInitializer get() {
    return newInstance();
  }

  public static ThreeTenInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThreeTenInitializer newInstance() {
    return new ThreeTenInitializer();
  }

  /**
   * Lazy holder idiom, so the single factory is only built when create first runs.
   */
  private static final class InstanceHolder {
    static final ThreeTenInitializer_Factory INSTANCE = new ThreeTenInitializer_Factory();
  }
}
