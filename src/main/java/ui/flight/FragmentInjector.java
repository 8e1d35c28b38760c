package ui.flight;

// Member injector for the flight filter dialog
public interface FragmentInjector {
    /**
     * Runs once per fragment instance, from the first attach of the base dialog.
     */
    void inject();
}
