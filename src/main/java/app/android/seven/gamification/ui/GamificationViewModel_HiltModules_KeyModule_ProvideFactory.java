/*
 * Supplies the value of the KeyModule entry. create() returns one shared instance, and get() boxes
 * the true returned by KeyModule.provide().
 */
package app.android.seven.gamification.ui;

import dagger.internal.Factory;

public final class GamificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GamificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GamificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    static final GamificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
