/*
 * Supplies KeyModule's boolean entry for NextSixViewModel. The create method returns one shared
 * instance held in InstanceHolder, and get boxes the result of KeyModule.provide, which is always
 * true.
 */
package app.android.seven.ticket.ui.nextSixTicket;

import dagger.internal.Factory;

public final class NextSixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NextSixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NextSixViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NextSixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NextSixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
