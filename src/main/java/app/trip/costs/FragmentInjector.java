/*
 * Contract for an object that performs member injection when inject is called. HiltFragmentBase
 * calls it once after attach.
 */
package app.trip.costs;

abstract public interface FragmentInjector {
    public abstract void inject();
}
