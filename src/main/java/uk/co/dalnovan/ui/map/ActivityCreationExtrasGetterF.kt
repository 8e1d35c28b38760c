/*
 * Returns the creation extras of the fragment's activity when invoked, and throws an exception if
 * no activity is attached.
 */
package uk.co.dalnovan.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasGetterF(
	private val fragment: Fragment
) : Function0<CreationExtras> {

	override fun invoke(): CreationExtras {
		return fragment.requireActivity().defaultViewModelCreationExtras
	}
}
