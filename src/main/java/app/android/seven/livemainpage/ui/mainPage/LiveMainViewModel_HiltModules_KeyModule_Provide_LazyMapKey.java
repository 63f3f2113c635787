/*
 * Holds LiveMainViewModel's fully qualified name as the lazy class key string for KeyModule's map
 * entry; keepFieldType only references the type.
 */
package app.android.seven.livemainpage.ui.mainPage;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel";

  @SuppressWarnings("unused")
  static LiveMainViewModel keepFieldType;
}
