/*
 * Contract the fragment component fulfils to inject the costs fragment.
 */
package costs;

public interface FragmentInjector {
	void inject();
}
