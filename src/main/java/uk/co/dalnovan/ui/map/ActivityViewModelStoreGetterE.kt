/*
 * Returns the activity's view-model store whenever it is called, and throws while the fragment is
 * unattached.
 */
package uk.co.dalnovan.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetterE(
	private val fragment: Fragment
) : Function0<ViewModelStore> {

	override fun invoke(): ViewModelStore {
		return fragment.requireActivity().viewModelStore
	}
}
