/*
 * Returns the host activity's default view-model provider factory; throws when the fragment is
 * unattached.
 */
package uk.co.dalnovan.ui.map

import androidx.fragment.app.Fragment

class FragmentFactoryGetterB(val fragment: Fragment) : () -> (Any?) {
    override fun invoke(): Any? {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
