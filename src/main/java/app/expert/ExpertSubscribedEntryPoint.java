/*
 * Injection call that ExpertSubscribedBaseFragment makes once on its generated component.
 */
package app.expert;

public interface ExpertSubscribedEntryPoint {
    void inject();
}
