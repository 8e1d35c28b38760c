package uk.co.dalnovan.ui.event;

import androidx.fragment.app.Fragment;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

import functions.Function0;

/**
 * Supplies the view-model factory on first access instead of when the fragment is constructed.
 */
public final class ListOfEventsFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ListOfEventsFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return a_2.b($this_viewModels,
                "requireActivity().defaultViewModelProviderFactory"
        );
    }
}
