/*
 * Launches the platform's text-to-speech data install screen from a ParagraphListFragment.
 */
package app.ui.click

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.fragment.app.Fragment
import uk.co.dalnovan.ui.sheet.history.ParagraphListFragment

/**
 * Split out of FragmentClickListener (index 2), moved word for word.
 */
class InstallTtsClickListener(private val fragment: Fragment) : View.OnClickListener {

    /**
     * The cast throws ClassCastException for other fragments.
     */
    override fun onClick(view: View) {
        (fragment as ParagraphListFragment).run {
            startActivity(Intent().apply {
                action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                // FLAG_ACTIVITY_NEW_TASK starts the install screen as a new task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
