package app.android.seven.bank.view.ui.fastDeposit;

/**
 * Holds the ViewModel type and its fully qualified class name for the lazy class key.
 */
public final class DepositFastTelnozaCseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Typed field that keeps the class referenced for the lazy key.
   */
  static DepositFastTelnozaCseViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name used as the key.
   */
  public static String lazyClassKeyName =
      "app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseViewModel";
}
