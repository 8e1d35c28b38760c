/*
 * Declares the single injection call BaseSimMiniFragment makes on its Hilt component.
 */
package app.sims;

public interface SimMiniEntryPoint {
    void inject();
}
