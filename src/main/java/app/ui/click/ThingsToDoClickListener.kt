/*
 * Starts the things-to-do activity for the destination of the first product shown on the mini
 * things-to-do card.
 */
package app.ui.click

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import uk.co.dalnovan.ui.sheet.thingstodo.MiniThingsToDoFragment
import uk.co.dalnovan.ui.miratro.ThingsToDoActivity

/**
 * Split out of FragmentClickListener (index 6), moved word for word.
 */
class ThingsToDoClickListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        (fragment as MiniThingsToDoFragment).run {
            startActivity(Intent(requireContext(), ThingsToDoActivity::class.java).apply {
                // The !! and both first() calls throw if products is null or either list is empty,
                // so this click works only once products have loaded.
                thingsToDoViewModel.value.products.value!!.first().destinations.first().run {
                    putExtra("destinationId", ref)
                }
            })
        }
    }
}
