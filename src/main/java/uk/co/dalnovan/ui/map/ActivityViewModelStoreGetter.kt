/*
 * Returns the host activity's view-model store when invoked, and throws if the fragment has no
 * activity.
 */
package uk.co.dalnovan.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
	private val fragment: Fragment
) : Function0<ViewModelStore> {

	override fun invoke(): ViewModelStore {
		return fragment.requireActivity().viewModelStore
	}
}
