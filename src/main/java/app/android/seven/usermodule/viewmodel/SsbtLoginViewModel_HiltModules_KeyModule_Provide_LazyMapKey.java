/*
 * Holds the class name string that keys SsbtLoginViewModel's entry in the Boolean map.
 */
package app.android.seven.usermodule.viewmodel;

public final class SsbtLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SsbtLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "app.android.seven.usermodule.viewmodel.SsbtLoginViewModel";
}
