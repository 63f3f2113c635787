/*
 * Exposes the true flag from KeyModule.provide as a Dagger Factory, and get boxes it into a
 * Boolean.
 */
package app.android.seven.ticket.ui.virtualPenaltyShootout;

import dagger.internal.Factory;

public final class VpsTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VpsTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VpsTicketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create is first called, so the one shared factory is created lazily without
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final VpsTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VpsTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
