/*
 * Exposes KeyModule's boolean map entry as a Factory. A single shared instance lives in a lazily
 * initialised holder class, and get() delegates to KeyModule.provide(), which returns true.
 */
package app.android.seven.bank.view.ui.fastDeposit;

import dagger.internal.Factory;

public final class DepositFastTelnozaCseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepositFastTelnozaCseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepositFastTelnozaCseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DepositFastTelnozaCseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositFastTelnozaCseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
