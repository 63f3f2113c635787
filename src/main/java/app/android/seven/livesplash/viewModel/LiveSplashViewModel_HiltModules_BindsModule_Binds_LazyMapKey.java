/*
 * Holds LiveSplashViewModel's fully qualified name, the string form of its lazy class map key.
 */
package app.android.seven.livesplash.viewModel;

public final class LiveSplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.livesplash.viewModel.LiveSplashViewModel";

  static LiveSplashViewModel keepFieldType;
}
