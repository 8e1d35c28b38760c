package uk.co.dalnovan.ui.expert

import android.os.Bundle
import app.expert.ExpertBaseActivity
import uk.co.dalnovan.R

/**
 * Written from its callers (MainActivity, ProfileClickListener and openExpertFeature start it, with
 * the optional "featureSelected" and "giveTrial" extras that ExpertLandingFragment reads): hosts
 * ExpertLandingFragment, which shares ExpertViewModel with it.
 */
class ExpertActivity : ExpertBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expert)
    }
}
