/*
 * Keeps the class name that keys BindsModule's map entry, plus a field typed to that class.
 */
package app.android.seven.liveeventview.viewModel;

public final class LiveStreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.liveeventview.viewModel.LiveStreamViewModel";

  static LiveStreamViewModel keepFieldType;
}
