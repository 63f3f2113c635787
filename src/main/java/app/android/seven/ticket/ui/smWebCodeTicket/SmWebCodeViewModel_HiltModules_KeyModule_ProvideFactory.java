/*
 * Dagger factory for the key module's constant true value. create always returns one shared
 * instance, held by a holder class the JVM initialises on first access. get boxes the result of
 * KeyModule.provide.
 */
package app.android.seven.ticket.ui.smWebCodeTicket;

import dagger.internal.Factory;

public final class SmWebCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmWebCodeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmWebCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SmWebCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmWebCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
