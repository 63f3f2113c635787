/*
 * Holds the class-name key for the bind-map entry, plus a field typed as LiveOfferViewModel that
 * keeps a reference to that type.
 */
package app.android.seven.liveBase.sharedViewModel;

public final class LiveOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LiveOfferViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel";
}
