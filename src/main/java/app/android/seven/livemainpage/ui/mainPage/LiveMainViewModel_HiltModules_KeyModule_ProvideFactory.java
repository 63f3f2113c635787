/*
 * Hands Dagger the constant true from KeyModule through one shared factory instance that create
 * always returns.
 */
package app.android.seven.livemainpage.ui.mainPage;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LiveMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveMainViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the singleton until create first runs, and JVM class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    static final LiveMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
