/*
 * Declares a single no-argument callback, onAction.
 */
package app.di;

public interface Listener {
	void onAction();
}
