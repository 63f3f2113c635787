/*
 * Supplies KeyModule's Boolean, which is always true, through one shared factory instance. create
 * returns the same object every time; the holder class creates that object the first time create
 * runs.
 */
package app.android.seven.usermodule.viewmodel;

import dagger.internal.Factory;

public final class SsbtLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SsbtLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SsbtLoginViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SsbtLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SsbtLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
