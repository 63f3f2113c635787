/*
 * Names the key module's map key by string, and keeps a field typed as the view model class.
 */
package app.android.seven.appsplash.viewModel;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must name the same class as the BindsModule key, so the two map entries pair up.
   */
  public static String lazyClassKeyName = "app.android.seven.appsplash.viewModel.SplashViewModel";

  static SplashViewModel keepFieldType;
}
