/*
 * Declares the injection call that VisaTripSummaryFragmentBase makes once, on first attach.
 */
package visa.fragments;

public interface TripSummaryEntryPoint {
    void injectTripSummary();
}
