/*
 * Hook ExplorationFragmentBase calls once on its generated component to inject.
 */
package app.dashboard.ui;

public interface ExplorationEntryPoint {
    void injectExploration();
}
