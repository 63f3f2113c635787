/*
 * Exposes the true flag from KeyModule.provide as a Dagger Factory, and get boxes the static
 * result into a Boolean.
 */
package app.android.seven.ticket.ui.virtualSoccerTicket;

import dagger.internal.Factory;

public final class VirtualSoccerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VirtualSoccerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VirtualSoccerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only on the first create call, so the single shared factory is built lazily without
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final VirtualSoccerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VirtualSoccerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
