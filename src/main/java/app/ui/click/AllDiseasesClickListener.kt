/*
 * Opens the all-diseases destination from a MiniDiseaseFragment, with singleTop set.
 */
package app.ui.click

import android.view.View
import androidx.fragment.app.Fragment
import app.location.utils.navigateWithAnim
import androidx.navigation.fragment.findNavController
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.sheet.disease.MiniDiseaseFragment

/**
 * Split out of FragmentClickListener (index 0), moved word for word.
 */
class AllDiseasesClickListener(private val fragment: Fragment) : View.OnClickListener {

    /**
     * The cast throws ClassCastException when the listener was built with any other fragment.
     */
    override fun onClick(view: View) {
        (fragment as MiniDiseaseFragment).run {
            findNavController().navigateWithAnim(R.id.nav_all_diseases, singleTop = true)
        }
    }
}
