/*
 * Each invoke reads the store of the fragment's activity, and throws through requireActivity when
 * detached.
 */
package uk.co.dalnovan.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetterC(
	private val fragment: Fragment
) : Function0<ViewModelStore> {

	override fun invoke(): ViewModelStore {
		return fragment.requireActivity().viewModelStore
	}
}
