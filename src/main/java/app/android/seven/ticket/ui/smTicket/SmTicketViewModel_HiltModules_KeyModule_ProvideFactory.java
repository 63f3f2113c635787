/*
 * Dagger factory for the key module's constant true value. create always returns one shared
 * instance, held by a holder class the JVM initialises on first access. get boxes the result of
 * KeyModule.provide.
 */
package app.android.seven.ticket.ui.smTicket;

import dagger.internal.Factory;

public final class SmTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmTicketViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmTicketViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SmTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
