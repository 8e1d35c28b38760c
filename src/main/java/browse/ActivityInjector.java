/*
 * Contract the activity component fulfils to inject the browse activity.
 */
package browse;

public interface ActivityInjector {
	void injectBrowseActivity();
}
