/*
 * Supplies the KeyModule map value as a boxed Boolean, always true, through one shared factory
 * instance.
 */
package app.android.seven.livesplash.viewModel;

import dagger.internal.Factory;

public final class LiveSplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveSplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveSplashViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create call, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final LiveSplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveSplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
