/*
 * Interface that ThingsToDoFilterDialogBase casts its generated component to before calling
 * injectDialog once.
 */
package thingstodo;

public interface FilterDialogInjector {
    void injectDialog();
}
