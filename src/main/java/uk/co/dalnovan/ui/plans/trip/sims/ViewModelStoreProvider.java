package uk.co.dalnovan.ui.plans.trip.sims;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Passed to createViewModelLazy by SimMiniFragment. It holds only the fragment, so its result is
 * computed when invoke runs.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return v0_2.i(this.fragment, "requireActivity().viewModelStore");
    }
}
