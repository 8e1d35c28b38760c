/*
 * Injection hook that the filter fragment's Hilt base class calls once.
 */
package tour.search.fragments;

public interface FilterFragmentInjector {
    void injectFilter();
}
