/*
 * Creates a new MainSplashNavigation on every get. Because the factory has no dependencies, create
 * returns one shared factory held in a lazily loaded nested class.
 */
package app.android.seven.navigation;

import dagger.internal.Factory;

public final class MainSplashNavigation_Factory implements Factory<MainSplashNavigation> {
  @Override
  public MainSplashNavigation get() {
    return newInstance();
  }

  public static MainSplashNavigation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainSplashNavigation newInstance() {
    return new MainSplashNavigation();
  }

  private static final class InstanceHolder {
    static final MainSplashNavigation_Factory INSTANCE = new MainSplashNavigation_Factory();
  }
}
