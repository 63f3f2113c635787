/*
 * Holds DashboardViewModel's fully qualified name as KeyModule's lazy class key, beside a field of
 * that type.
 */
package app.android.seven.dashboard.ui.dashboard;

public final class DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "app.android.seven.dashboard.ui.dashboard.DashboardViewModel";
    static DashboardViewModel keepFieldType;
}
