/*
 * Contract that a fragment's generated Hilt component is cast to for injection.
 */
package app.tutorial.hilt;

public interface FragmentInjector {
    void inject();
}
