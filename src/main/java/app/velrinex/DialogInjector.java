/*
 * Single-method hook that HiltDialogFragment calls inject on at first attach.
 */
package app.velrinex;

public interface DialogInjector {
    void inject();
}
