package tour.search.fragments;

import android.view.View;

import bg.l_2;

import cast.k_2;

import n3.c0_2;
import n3.m_2;

import uk.co.dalnovan.ui.plans.trip.search.TourListFragment;

/**
 * Shows the error, empty and loading views of the tour list for each load state.
 */
public final class TourListStateObserver extends k_2 implements l_2 {
    public final TourListFragment listFragment;

    @Override
    public final Object invoke(Object obj) {
        m_2 loadStates = (m_2) obj;
        View errorTxt = this.listFragment.binding.errorTxt;
        boolean noResults = true;
        // Visibility 0 is VISIBLE and 8 is GONE; each view shows only for its own state class of
        // loadStates.d.a.
        errorTxt.setVisibility(loadStates.d.a instanceof c0_2.a_2 ? 0 : 8);
        View noResultsTxt = this.listFragment.binding.noResultsTxt;
        // The empty text needs both the c0_2.c_2 state and an adapter with zero items, so rows
        // already shown keep it hidden.
        if (!(loadStates.d.a instanceof c0_2.c_2) || this.listFragment.tourAdapter.getItemCount() != 0) {
            noResults = false;
        }
        noResultsTxt.setVisibility(noResults ? 0 : 8);
        View progressBar = this.listFragment.binding.progressBar;
        progressBar.setVisibility(loadStates.d.a instanceof c0_2.b_2 ? 0 : 8);
        return qf.l_2.a;
    }

    public TourListStateObserver(TourListFragment tourListFragment) {
        super(1);
        this.listFragment = tourListFragment;
    }
}
