/*
 * Declares the single inject() call PostExplorationFragmentBase makes on its component at first
 * attach.
 */
package app.exploring;

public interface PostExplorationInjector {
    void inject();
}
