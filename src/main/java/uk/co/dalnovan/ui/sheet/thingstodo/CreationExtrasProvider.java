package uk.co.dalnovan.ui.sheet.thingstodo;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Passed to createViewModelLazy as the extras producer; keeps the fragment and does nothing until
 * invoked.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
	public final Fragment $this_activityViewModels;

	public CreationExtrasProvider(Fragment fragment) {
		super(0);
		this.$this_activityViewModels = fragment;
	}

	@Override
	public final Object invoke() {
		return d_2.g(this.$this_activityViewModels, "requireActivity().defaultViewModelCreationExtras");
	}
}
