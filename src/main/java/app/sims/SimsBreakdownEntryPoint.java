/*
 * Declares the injection call BaseSimsBreakdownFragment makes on its Hilt component.
 */
package app.sims;

public interface SimsBreakdownEntryPoint {
    void injectBreakdown();
}
