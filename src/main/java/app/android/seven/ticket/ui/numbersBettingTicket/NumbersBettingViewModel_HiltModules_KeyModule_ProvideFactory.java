/*
 * Supplies KeyModule's boolean entry for NumbersBettingViewModel. The create method returns one
 * shared instance held in InstanceHolder, and get boxes the result of KeyModule.provide, which is
 * always true.
 */
package app.android.seven.ticket.ui.numbersBettingTicket;

import dagger.internal.Factory;

public final class NumbersBettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NumbersBettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NumbersBettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the instance until create first runs.
   */
  private static final class InstanceHolder {
    static final NumbersBettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NumbersBettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
