/*
 * Declares one refresh operation with no arguments and no result.
 */
package app.navigation;

public interface Refreshable {
    void refresh();
}
