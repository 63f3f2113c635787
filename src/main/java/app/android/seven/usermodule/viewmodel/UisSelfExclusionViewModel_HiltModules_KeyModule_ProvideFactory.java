/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean: get() and the static provide both
 * delegate to it, and create always returns one shared instance kept in a nested holder.
 */
package app.android.seven.usermodule.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UisSelfExclusionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UisSelfExclusionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UisSelfExclusionViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is initialized by the JVM the first time create reads it, so the shared factory is
  // built only once.
  private static final class InstanceHolder {
    static final UisSelfExclusionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UisSelfExclusionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
