/*
 * Supplies KeyModule's Boolean, which is always true, through one shared factory instance. create
 * returns the same object on every call; the holder class creates that object the first time
 * create runs.
 */
package app.android.seven.usermodule.viewmodel;

import dagger.internal.Factory;

public final class AccountLimitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountLimitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountLimitsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AccountLimitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountLimitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
