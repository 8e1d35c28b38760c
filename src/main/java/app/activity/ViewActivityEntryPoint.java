/*
 * Declares the injection hook HiltViewActivityFragment calls once on its first attach.
 */
package app.activity;

public interface ViewActivityEntryPoint {

    void injectView();
}
