/*
 * Declares a no-argument callback, onDataChanged, with no result.
 */
package app.fragment;

public interface DataChangeListener {
    void onDataChanged();
}
