/*
 * Supplies the KeyModule map value for LiveStreamViewModel: get delegates to KeyModule.provide,
 * which returns true.
 */
package app.android.seven.liveeventview.viewModel;

import dagger.internal.Factory;

public final class LiveStreamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created lazily on first access through the holder class's static
   * initialization.
   */
  public static LiveStreamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveStreamViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LiveStreamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveStreamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
