/*
 * Injection entry point that the generated component is cast to.
 */
package app.trip2;

public interface FragmentInjector {
    void inject();
}
