package tour.search.fragments;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.paging.LoadState;
import androidx.paging.CombinedLoadStates;

import uk.co.dalnovan.ui.plans.trip.search.TourListFragment;

/**
 * Shows the error, empty and loading views of the tour list for each load state.
 */
public final class TourListStateObserver extends Lambda implements Function1 {
    public final TourListFragment listFragment;

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates loadStates = (CombinedLoadStates) obj;
        View errorTxt = this.listFragment.binding.titleText;
        boolean noResults = true;
        // Visibility 0 is VISIBLE and 8 is GONE; each view shows only for its own state class of
        // loadStates.d.a.
        errorTxt.setVisibility(loadStates.getSource().getRefresh() instanceof LoadState.Error ? 0 : 8);
        View noResultsTxt = this.listFragment.binding.subtitleText;
        // The empty text needs both the LoadState.NotLoading state and an adapter with zero items, so rows
        // already shown keep it hidden.
        if (!(loadStates.getSource().getRefresh() instanceof LoadState.NotLoading) || this.listFragment.tourAdapter.getItemCount() != 0) {
            noResults = false;
        }
        noResultsTxt.setVisibility(noResults ? 0 : 8);
        View progressBar = this.listFragment.binding.progressBar;
        progressBar.setVisibility(loadStates.getSource().getRefresh() instanceof LoadState.Loading ? 0 : 8);
        return kotlin.Unit.INSTANCE;
    }

    public TourListStateObserver(TourListFragment tourListFragment) {
        super(1);
        this.listFragment = tourListFragment;
    }
}
