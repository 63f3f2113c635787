/*
 * Dagger Factory for the Boolean registered by KeyModule: get() delegates to provide(), which
 * returns KeyModule.provide(), always true, boxed. create returns one shared instance held in a
 * nested holder class, so that instance is built on the first use of create and reused afterwards.
 */
package app.android.seven.ui.balanceMenu;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class BalanceMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BalanceMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BalanceMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BalanceMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
