/*
 * Keeps the binds module's map key as a plain string, so the view model class is named without
 * being loaded until its entry is looked up.
 */
package app.android.seven.appsplash.viewModel;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This string must equal the view model's fully qualified name; renaming or moving the class
   * without updating it breaks the lookup.
   */
  public static String lazyClassKeyName = "app.android.seven.appsplash.viewModel.SplashViewModel";

  /**
   * Unused field whose declared type keeps the referenced class alive when code is shrunk.
   */
  static SplashViewModel keepFieldType;
}
