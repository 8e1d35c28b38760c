/*
 * Callback contract with one no-argument action notification.
 */
package app.profile;

public interface ProfileActionListener {
    void onAction();
}
