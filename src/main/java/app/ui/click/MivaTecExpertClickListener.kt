/*
 * Opens the expert feature with argument 6 from a CountryMivaTecFragment.
 */
package app.ui.click

import android.view.View
import androidx.fragment.app.Fragment
import app.location.utils.openExpertFeature
import uk.co.dalnovan.ui.sheet.mivatec.CountryMivaTecFragment

/**
 * Split out of FragmentClickListener (index 8), moved word for word.
 */
class MivaTecExpertClickListener(private val fragment: Fragment) : View.OnClickListener {

    /**
     * The cast throws ClassCastException for other fragments.
     */
    override fun onClick(view: View) {
        (fragment as CountryMivaTecFragment).run {
            openExpertFeature(6)
        }
    }
}
