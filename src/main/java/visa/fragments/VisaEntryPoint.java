/*
 * Declares the injection call that VisaFragmentBase makes once, on first attach.
 */
package visa.fragments;

public interface VisaEntryPoint {
    void injectVisa();
}
