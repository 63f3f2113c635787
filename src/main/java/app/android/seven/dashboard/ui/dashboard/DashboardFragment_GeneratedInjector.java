/*
 * Declares one method that injects dependencies into a DashboardFragment.
 */
package app.android.seven.dashboard.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
    void injectDashboardFragment(DashboardFragment dashboardFragment);
}
