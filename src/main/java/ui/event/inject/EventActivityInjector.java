/*
 * Single-method contract that the activity's generated component is cast to for injection.
 */
package ui.event.inject;

public interface EventActivityInjector {

    void inject();

}
