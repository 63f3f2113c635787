/*
 * Exposes KeyModule's boolean entry as a Factory. A single shared instance sits in a lazily
 * initialised holder, and get() delegates to KeyModule.provide(), which returns true.
 */
package app.android.seven.bank.viewModel;

import dagger.internal.Factory;

public final class SecurityQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SecurityQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SecurityQuestionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SecurityQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
