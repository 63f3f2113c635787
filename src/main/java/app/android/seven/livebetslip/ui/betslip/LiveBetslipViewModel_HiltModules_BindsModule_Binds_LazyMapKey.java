package app.android.seven.livebetslip.ui.betslip;

/**
 * Lazy class key name for the LiveBetslipViewModel binding.
 */
public final class LiveBetslipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Kept so shrinking tools retain LiveBetslipViewModel, whose name the key below refers to by
   * string.
   */
  static LiveBetslipViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or the lazy map lookup will not find
   * it.
   */
  public static String lazyClassKeyName = "app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel";
}
