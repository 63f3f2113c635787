/*
 * Holds LiveSplashViewModel's fully qualified name as the key string for KeyModule's map entry.
 */
package app.android.seven.livesplash.viewModel;

public final class LiveSplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.livesplash.viewModel.LiveSplashViewModel";

  static LiveSplashViewModel keepFieldType;
}
