package app.android.seven.bank.viewModel;

/**
 * Holds the ViewModel type and its fully qualified class name for the lazy class key.
 */
public final class UserVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the class referenced so the string key stays valid.
   */
  static UserVerificationViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name.
   */
  public static String lazyClassKeyName = "app.android.seven.bank.viewModel.UserVerificationViewModel";
}
