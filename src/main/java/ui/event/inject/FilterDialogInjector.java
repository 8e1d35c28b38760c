/*
 * Single-method contract that the filter dialog's generated component is cast to for injection.
 */
package ui.event.inject;

public interface FilterDialogInjector {

    void inject();

}
