/*
 * Hook DashboardFragmentBase calls once on its generated component to inject.
 */
package app.dashboard.ui;

public interface DashboardEntryPoint {
    void injectDashboard();
}
