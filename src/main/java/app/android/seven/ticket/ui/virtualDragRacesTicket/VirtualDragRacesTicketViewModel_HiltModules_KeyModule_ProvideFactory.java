/*
 * Exposes the true flag from KeyModule.provide as a Dagger Factory, and get boxes the static
 * provide result into a Boolean.
 */
package app.android.seven.ticket.ui.virtualDragRacesTicket;

import dagger.internal.Factory;

public final class VirtualDragRacesTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VirtualDragRacesTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VirtualDragRacesTicketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only on the first create call, so the single shared factory is built lazily and without
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final VirtualDragRacesTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VirtualDragRacesTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
