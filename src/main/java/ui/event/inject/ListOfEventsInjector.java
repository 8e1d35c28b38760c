/*
 * Single-method contract that the list fragment's generated component is cast to for injection.
 */
package ui.event.inject;

public interface ListOfEventsInjector {

    void inject();

}
