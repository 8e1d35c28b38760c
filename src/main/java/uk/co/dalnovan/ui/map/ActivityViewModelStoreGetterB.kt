/*
 * Supplies the activity's view-model store on each call, so the fragment must be attached.
 */
package uk.co.dalnovan.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetterB(
	private val fragment: Fragment
) : Function0<ViewModelStore> {

	override fun invoke(): ViewModelStore {
		return fragment.requireActivity().viewModelStore
	}
}
