/*
 * Injection hook the fragment base calls once, on first attach.
 */
package app.flight.ui2;

public interface FragmentInjector {
    void inject();
}
