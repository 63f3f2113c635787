/*
 * Pairs DashboardViewModel's fully qualified name, used as the lazy class key, with a field of
 * that type.
 */
package app.android.seven.dashboard.ui.dashboard;

public final class DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "app.android.seven.dashboard.ui.dashboard.DashboardViewModel";
    static DashboardViewModel keepFieldType;
}
