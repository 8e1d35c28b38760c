/*
 * Declares a single no-argument callback, refresh, that returns nothing.
 */
package app.velrinex;

public interface ChecklistRefresher {
   void refresh();
}
