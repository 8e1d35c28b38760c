package uk.co.dalnovan.ui.tutorial

import android.os.Bundle
import app.tutorial.hilt.InjectableActivity
import uk.co.dalnovan.R

/**
 * Written from its callers (showTutorialOnce starts it with "tutorialToShow" and "tutorialTitle",
 * which TutorialVideoFragment reads from its intent): hosts TutorialVideoFragment.
 */
class TutorialActivity : InjectableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
    }
}
