/*
 * Supplies the true value that KeyModule contributes for LiveTicketViewModel. create always
 * returns one shared instance. It is held in a nested class, so it is built on first use. get
 * boxes the result of KeyModule.provide.
 */
package app.android.seven.ticket.ui.liveTicket;

import dagger.internal.Factory;

public final class LiveTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveTicketViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LiveTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
