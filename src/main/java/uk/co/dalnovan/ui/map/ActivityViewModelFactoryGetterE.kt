/*
 * Reads the activity's default view-model factory at call time, and fails if the fragment has no
 * host activity.
 */
package uk.co.dalnovan.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetterE(
	private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

	override fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
