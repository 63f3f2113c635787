package app.android.seven.bank.view.ui.fastDeposit;

/**
 * Holds the ViewModel type and its fully qualified class name for the lazy class key.
 */
public final class DepositFastTelnozaCseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed field that keeps the class referenced so shrinking retains it and the name below still
   * resolves.
   */
  static DepositFastTelnozaCseViewModel keepFieldType;

  /**
   * Must equal the class's fully qualified name, or the lazy key lookup fails.
   */
  public static String lazyClassKeyName =
      "app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseViewModel";
}
