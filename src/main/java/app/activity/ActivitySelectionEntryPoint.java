/*
 * Declares the injection hook HiltActivitySelectionFragment calls once on its first attach.
 */
package app.activity;

public interface ActivitySelectionEntryPoint {

    void injectSelection();
}
