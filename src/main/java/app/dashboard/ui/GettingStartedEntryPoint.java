/*
 * Hook GettingStartedFragmentBase calls once on its generated component to inject.
 */
package app.dashboard.ui;

public interface GettingStartedEntryPoint {
    void injectGettingStarted();
}
