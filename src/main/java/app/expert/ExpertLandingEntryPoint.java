/*
 * Injection call that ExpertLandingBaseFragment makes once on its generated component.
 */
package app.expert;

public interface ExpertLandingEntryPoint {
    void inject();
}
