/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.map.tasks;

public interface MapAction {
    void run();
}
