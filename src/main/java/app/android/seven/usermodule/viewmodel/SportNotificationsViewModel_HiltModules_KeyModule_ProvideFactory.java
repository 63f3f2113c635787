/*
 * Returns KeyModule's constant true as a Boolean through a single shared factory. create always
 * hands back the holder's instance, which is created the first time the holder class is used.
 */
package app.android.seven.usermodule.viewmodel;

import dagger.internal.Factory;

public final class SportNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SportNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SportNotificationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SportNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
