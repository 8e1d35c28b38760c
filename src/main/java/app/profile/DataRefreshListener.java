/*
 * Callback contract with one no-argument refresh notification.
 */
package app.profile;

public interface DataRefreshListener {
    void onRefresh();
}
