package app.android.seven.ui.balanceMenu;

// Holds the class name used as the lazy map key.
@SuppressWarnings("unused")
public final class BalanceMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Field of the view model type keeps that class referenced alongside the string key.
   */
  static BalanceMenuViewModel keepFieldType;

  /**
   * Must equal the name in the BindsModule key so both map entries line up on one view model.
   */
  public static String lazyClassKeyName = "app.android.seven.ui.balanceMenu.BalanceMenuViewModel";
}
