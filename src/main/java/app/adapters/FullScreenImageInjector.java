/*
 * Defines the single inject() hook that BaseFullScreenImageFragment calls on its Hilt component.
 */
package app.adapters;

public interface FullScreenImageInjector {
    void inject();
}
