/*
 * Returns the host activity's ViewModelStore; throws when the fragment is unattached.
 */
package uk.co.dalnovan.ui.map

import androidx.fragment.app.Fragment

class StoreGetterA(val fragment: Fragment) : () -> (Any?) {
    override fun invoke(): Any? {
        return fragment.requireActivity().viewModelStore
    }
}
