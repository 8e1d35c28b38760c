/*
 * Contract that the generated component is cast to, so the fragment can ask it to perform
 * injection.
 */
package app.plans.edit;

public interface HiltInjector {
    void inject();
}
