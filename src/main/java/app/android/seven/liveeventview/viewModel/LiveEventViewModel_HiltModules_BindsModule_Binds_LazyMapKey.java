/*
 * Holds the class name string used as the lazy map key for the BindsModule binding of
 * LiveEventViewModel.
 */
package app.android.seven.liveeventview.viewModel;

public final class LiveEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.liveeventview.viewModel.LiveEventViewModel";

  static LiveEventViewModel keepFieldType;
}
