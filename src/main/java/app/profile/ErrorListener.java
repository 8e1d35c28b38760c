/*
 * Callback contract with one no-argument error notification.
 */
package app.profile;

public interface ErrorListener {
    void onError();
}
