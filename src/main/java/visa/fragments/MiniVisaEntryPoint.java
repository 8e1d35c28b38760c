/*
 * Declares the injection call that MiniVisaFragmentBase makes once, on first attach.
 */
package visa.fragments;

public interface MiniVisaEntryPoint {
    void injectComponent();
}
