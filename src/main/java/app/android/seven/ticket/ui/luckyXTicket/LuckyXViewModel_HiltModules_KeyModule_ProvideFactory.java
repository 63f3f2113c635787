/*
 * Supplies KeyModule's boolean entry for LuckyXViewModel. The create method returns one shared
 * instance held in InstanceHolder, and get boxes the result of KeyModule.provide, which is always
 * true.
 */
package app.android.seven.ticket.ui.luckyXTicket;

import dagger.internal.Factory;

public final class LuckyXViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LuckyXViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LuckyXViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LuckyXViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LuckyXViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
