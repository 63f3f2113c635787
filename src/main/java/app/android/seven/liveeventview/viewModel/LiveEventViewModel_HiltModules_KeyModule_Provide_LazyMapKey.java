/*
 * Same class-name key as the BindsModule counterpart, here for KeyModule's provide binding.
 */
package app.android.seven.liveeventview.viewModel;

public final class LiveEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.android.seven.liveeventview.viewModel.LiveEventViewModel";

  static LiveEventViewModel keepFieldType;
}
