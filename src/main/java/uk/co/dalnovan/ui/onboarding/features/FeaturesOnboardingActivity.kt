package uk.co.dalnovan.ui.onboarding.features

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.onboarding.FeaturesPagerAdapter
import app.onboarding.InjectedActivity
import uk.co.dalnovan.R

/**
 * Written from its callers (OnboardingCompleteListener starts it, app.onboarding.ActivityInjector
 * injects it): shows the four feature pages of FeaturesPagerAdapter; the last page's start button
 * finishes it.
 */
class FeaturesOnboardingActivity : InjectedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_features_onboarding)
    }

    /** Hosts the pager: FeaturesPagerAdapter takes the fragment whose child manager holds the pages. */
    class PagesFragment : Fragment(R.layout.fragment_features_onboarding) {
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            ViewCompat.requireViewById<ViewPager2>(view, R.id.view_pager).adapter = FeaturesPagerAdapter(this)
        }
    }
}
