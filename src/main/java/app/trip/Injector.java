/*
 * Injection entry point exposed by the trip dialog's generated component.
 */
package app.trip;

public interface Injector {
    void inject();
}
