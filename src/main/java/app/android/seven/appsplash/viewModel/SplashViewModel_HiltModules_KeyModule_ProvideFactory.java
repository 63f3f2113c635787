/*
 * Hands the key module's flag to Dagger as a Boolean: get() boxes provide(), which forwards to
 * KeyModule.provide() and so always returns true.
 */
package app.android.seven.appsplash.viewModel;

import dagger.internal.Factory;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one lazily created shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so the value can be read without a factory instance.
   */
  public static boolean provide() {
    return SplashViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
