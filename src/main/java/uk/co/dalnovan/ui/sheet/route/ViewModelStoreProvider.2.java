package uk.co.dalnovan.ui.sheet.route;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Passed to createViewModelLazy as the owner producer; keeps the fragment and does nothing until
 * invoked.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public final Fragment $this_activityViewModels;

	public ViewModelStoreProvider(Fragment fragment) {
		super(0);
		this.$this_activityViewModels = fragment;
	}

	@Override
	public final Object invoke() {
		return v0_2.i(this.$this_activityViewModels, "requireActivity().viewModelStore");
	}
}
