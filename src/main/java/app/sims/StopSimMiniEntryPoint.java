/*
 * Declares the injection call BaseStopSimMiniFragment makes on its Hilt component.
 */
package app.sims;

public interface StopSimMiniEntryPoint {
    void injectStopSim();
}
