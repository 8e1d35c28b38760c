package app.ui.click

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import uk.co.dalnovan.ui.miratro.product.MiraTroFragment

/**
 * Split out of FragmentClickListener (the else branch), moved word for word.
 */
class MiraTroUpClickListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        (fragment as MiraTroFragment).run {
            findNavController().navigateUp()
        }
    }
}
