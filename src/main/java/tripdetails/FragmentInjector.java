/*
 * Callback a component exposes so InjectableFragment can trigger injection.
 */
package tripdetails;

public interface FragmentInjector {
    void inject();
}
