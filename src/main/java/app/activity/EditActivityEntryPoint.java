/*
 * Declares the injection hook HiltEditActivityFragment calls once on its first attach.
 */
package app.activity;

public interface EditActivityEntryPoint {

    void injectEditActivity();
}
