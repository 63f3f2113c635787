/*
 * Supplies KeyModule's boolean as a Factory. create returns one shared instance held in a nested
 * class, so it is built on first use and then reused.
 */
package app.android.seven.liveeventview.viewModel;

import dagger.internal.Factory;

public final class LiveEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveEventViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LiveEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
