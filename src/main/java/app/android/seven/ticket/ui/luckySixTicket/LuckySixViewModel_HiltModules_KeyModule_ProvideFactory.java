/*
 * Supplies the true value that KeyModule contributes for LuckySixViewModel. create always returns
 * one shared instance. It is held in a nested class, so it is built on first use. get boxes the
 * result of KeyModule.provide.
 */
package app.android.seven.ticket.ui.luckySixTicket;

import dagger.internal.Factory;

public final class LuckySixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LuckySixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LuckySixViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LuckySixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LuckySixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
