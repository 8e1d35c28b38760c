/*
 * Hands back the factory of the fragment's current activity, and throws through requireActivity
 * when no activity is attached.
 */
package uk.co.dalnovan.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetterD(
	private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

	override fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
