/*
 * Navigates to the timeline destination from a MiniTimelineFragment.
 */
package app.ui.click

import android.view.View
import androidx.fragment.app.Fragment
import app.location.utils.navigateWithAnim
import androidx.navigation.fragment.findNavController
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.sheet.timeline.MiniTimelineFragment

/**
 * Split out of FragmentClickListener (index 7), moved word for word.
 */
class TimelineClickListener(private val fragment: Fragment) : View.OnClickListener {

    /**
     * The cast throws ClassCastException for other fragments.
     */
    override fun onClick(view: View) {
        (fragment as MiniTimelineFragment).run {
            findNavController().navigateWithAnim(R.id.nav_timeline_fragment)
        }
    }
}
