/*
 * Key data for the key-module map entry. The string must match LiveOfferViewModel's fully
 * qualified class name.
 */
package app.android.seven.liveBase.sharedViewModel;

public final class LiveOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LiveOfferViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel";
}
