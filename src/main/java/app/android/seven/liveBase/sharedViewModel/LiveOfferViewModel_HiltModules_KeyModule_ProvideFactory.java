/*
 * Exposes the key module's constant true as a Factory of Boolean. create() returns one shared
 * instance from a lazily initialized holder.
 */
package app.android.seven.liveBase.sharedViewModel;

import dagger.internal.Factory;

public final class LiveOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide(), so get() always yields true, boxed as a Boolean.
   */
  public static boolean provide() {
    return LiveOfferViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LiveOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
