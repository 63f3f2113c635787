/*
 * Supplies the Boolean marker for LiveBetslipViewModel by delegating to KeyModule.provide(), which
 * returns true.
 */
package app.android.seven.livebetslip.ui.betslip;

import dagger.internal.Factory;

public final class LiveBetslipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveBetslipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveBetslipViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first access, so every create() call returns the same
   * instance.
   */
  private static final class InstanceHolder {
    static final LiveBetslipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveBetslipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
