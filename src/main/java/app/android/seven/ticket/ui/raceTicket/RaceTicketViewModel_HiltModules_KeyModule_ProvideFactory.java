/*
 * Supplies KeyModule's constant true as a boxed Boolean for the map. get() goes through provide(),
 * which forwards to KeyModule.provide(), and create() returns one shared instance.
 */
package app.android.seven.ticket.ui.raceTicket;

import dagger.internal.Factory;

public final class RaceTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RaceTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RaceTicketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder means the single shared instance is built only when create() first reaches
   * it.
   */
  private static final class InstanceHolder {
    static final RaceTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RaceTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
