/*
 * Starts EventActivity from a MiniEventsFragment.
 */
package app.ui.click

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import uk.co.dalnovan.ui.event.EventActivity
import uk.co.dalnovan.ui.sheet.events.MiniEventsFragment

/**
 * Split out of FragmentClickListener (index 1), moved word for word.
 */
class EventsClickListener(private val fragment: Fragment) : View.OnClickListener {

    /**
     * The cast throws ClassCastException for other fragments, and requireContext throws when the
     * fragment is not attached.
     */
    override fun onClick(view: View) {
        (fragment as MiniEventsFragment).run {
            startActivity(Intent(requireContext(), EventActivity::class.java))
        }
    }
}
