/*
 * Supplies the true marker for CasinoIntegrationViewModel's KeyModule entry. get() boxes the value
 * returned by the static provide, which delegates to KeyModule.provide. create returns one shared
 * instance, which the holder class builds on first access.
 */
package app.android.seven.casinointegration.ui.lobby;

import dagger.internal.Factory;

public final class CasinoIntegrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CasinoIntegrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CasinoIntegrationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CasinoIntegrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CasinoIntegrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
