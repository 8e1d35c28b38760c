/*
 * Injection hook that the tour list's Hilt base class calls once.
 */
package tour.search.fragments;

public interface TourListInjector {
    void injectTourListFragment();
}
