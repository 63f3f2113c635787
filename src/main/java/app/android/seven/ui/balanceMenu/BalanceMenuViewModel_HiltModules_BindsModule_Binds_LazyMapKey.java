package app.android.seven.ui.balanceMenu;

// Holds the class name used as the lazy map key.
@SuppressWarnings("unused")
public final class BalanceMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Field of the view model type keeps that class referenced alongside the string key.
   */
  static BalanceMenuViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name, or the map entry will not be found.
   */
  public static String lazyClassKeyName = "app.android.seven.ui.balanceMenu.BalanceMenuViewModel";
}
