/*
 * Contract for the object returned by generatedComponent in AdviceMainFragmentBase: inject is
 * called on it once, on the fragment's first attach.
 */
package mivatec;

public interface AdviceMainInjector {
    void inject();
}
