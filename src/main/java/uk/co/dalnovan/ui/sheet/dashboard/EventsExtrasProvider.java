package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Creation-extras supplier for the events view model lazy. It is invoked on the lazy's first read
 * only.
 */
public final class EventsExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    @Override
    public final Object invoke() {
        return d_2.g($this_activityViewModels, "requireActivity().defaultViewModelCreationExtras");
    }

    public EventsExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
