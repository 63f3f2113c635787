/*
 * Exposes KeyModule's boolean entry as a Factory. A single shared instance sits in a lazily
 * initialised holder, and get() delegates to KeyModule.provide(), which returns true.
 */
package app.android.seven.bank.viewModel;

import dagger.internal.Factory;

public final class UserVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UserVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
