/*
 * Holds the class name string that keys SsbtLoginViewModel's lazy map entry.
 */
package app.android.seven.usermodule.viewmodel;

public final class SsbtLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SsbtLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.usermodule.viewmodel.SsbtLoginViewModel";
}
