/*
 * Reads the activity's default creation extras on each call, so the fragment must be attached at
 * that moment.
 */
package uk.co.dalnovan.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasGetterE(
	private val fragment: Fragment
) : Function0<CreationExtras> {

	override fun invoke(): CreationExtras {
		return fragment.requireActivity().defaultViewModelCreationExtras
	}
}
