/*
 * Supplies KeyModule's constant true as a boxed Boolean map value. get() calls provide(), which
 * forwards to KeyModule.provide(), and create() hands out one shared instance.
 */
package app.android.seven.ticket.ui.pmTicket;

import dagger.internal.Factory;

public final class PmTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PmTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PmTicketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared instance only when create() first touches it.
   */
  private static final class InstanceHolder {
    static final PmTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PmTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
