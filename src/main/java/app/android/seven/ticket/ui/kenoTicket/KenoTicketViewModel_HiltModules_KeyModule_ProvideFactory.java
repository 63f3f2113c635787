/*
 * Exposes KeyModule's boolean as a Factory<Boolean>. One shared factory instance is kept in a
 * lazily initialised holder.
 */
package app.android.seven.ticket.ui.kenoTicket;

import dagger.internal.Factory;

public final class KenoTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive returned by provide() is auto-boxed to Boolean here.
    return provide();
  }

  public static KenoTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, so this class always returns whatever KeyModule defines.
    return KenoTicketViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final KenoTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KenoTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
