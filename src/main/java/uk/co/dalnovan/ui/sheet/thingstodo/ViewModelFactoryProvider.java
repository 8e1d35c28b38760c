/*
 * Returns the host activity's default ViewModelProvider factory, so view models are built the way
 * the activity builds them.
 */
package uk.co.dalnovan.ui.sheet.thingstodo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
	public final Fragment $this_activityViewModels;

	public ViewModelFactoryProvider(Fragment fragment) {
		super(0);
		this.$this_activityViewModels = fragment;
	}

	@Override
	public final Object invoke() {
		// requireActivity throws IllegalStateException if the fragment is detached when invoked.
		return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
	}
}
