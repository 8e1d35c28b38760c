/*
 * Declares a no-argument completion callback, onDone, with no result.
 */
package app.fragment;

public interface StopCallback {
    void onDone();
}
