/*
 * Hook that ActivityInjectListener calls once the activity's generated component exists.
 */
package app.ui.injection;

public interface Initializable {
    void onReady();
}
