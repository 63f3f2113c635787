/*
 * Wraps KeyModule's constant true as a Factory of Boolean. create hands out one shared instance
 * from a lazily initialized holder class, and get delegates to KeyModule.provide through provide.
 */
package app.android.seven.offers.viewModel;

import dagger.internal.Factory;

public final class BonusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BonusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
