package uk.co.dalnovan.ui.event;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Supplies creation extras when the view model is first built; the fragment is kept until then.
 */
public final class ListOfEventsFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ListOfEventsFragment$CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return d_2.g($this_viewModels,
                "requireActivity().defaultViewModelCreationExtras"
        );
    }
}
