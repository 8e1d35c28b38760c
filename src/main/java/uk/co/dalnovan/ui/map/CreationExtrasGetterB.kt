/*
 * Returns the host activity's default view-model creation extras; throws when the fragment is
 * unattached.
 */
package uk.co.dalnovan.ui.map

import androidx.fragment.app.Fragment

class CreationExtrasGetterB(val fragment: Fragment) : () -> (Any?) {
    override fun invoke(): Any? {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
