package app.android.seven.livebetslip.ui.betslip;

/**
 * Lazy class key name for the LiveBetslipViewModel key provider.
 */
public final class LiveBetslipViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the view model class from being removed or renamed while referenced only by string.
   */
  static LiveBetslipViewModel keepFieldType;

  /**
   * Must stay identical to the view model's fully qualified name and to the binds-module key.
   */
  public static String lazyClassKeyName = "app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel";
}
