package app.ui.click

import android.view.View
import androidx.fragment.app.Fragment
import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment

/**
 * Split out of FragmentClickListener (index 9), moved word for word.
 */
class ThingsToDoBackClickListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        (fragment as ListOfThingsToDoFragment).run {
            activity?.onBackPressed()
        }
    }
}
