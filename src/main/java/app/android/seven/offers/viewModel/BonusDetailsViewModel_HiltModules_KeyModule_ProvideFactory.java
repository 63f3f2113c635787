/*
 * Exposes KeyModule's constant true as a Factory of Boolean. create returns one shared instance
 * held in a nested holder class, which the JVM initializes on first access. get and provide both
 * delegate to KeyModule.provide.
 */
package app.android.seven.offers.viewModel;

import dagger.internal.Factory;

public final class BonusDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonusDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BonusDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
