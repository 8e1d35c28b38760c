/*
 * Hosts the personalised onboarding screens in a navigation host and keeps navigation in step with
 * the screen. Creation inflates the layout, then finds the navigation controller in it. Back
 * presses are routed to that controller, and the screen title follows each destination's label.
 */
package uk.co.dalnovan.ui.onboarding.personalise

import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.onboarding2.InjectableOnboardingActivity
import uk.co.dalnovan.R
import uk.co.dalnovan.databinding.ActivityPersonalisedOnboardingBinding

class PersonalisedOnboardingActivity : InjectableOnboardingActivity() {
    private lateinit var binding: ActivityPersonalisedOnboardingBinding
    private lateinit var navController: NavHostController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityPersonalisedOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Finds the navigation fragment inside the layout just set, so this must come after
        // setContentView. Either cast throws if that fragment is missing or is of another type.
        navController = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                .let { it as NavHostFragment }.navController
                .let { it as NavHostController }
        // Bound to this activity's lifecycle, every back press pops the navigation back stack
        // instead of running the default back handling.
        onBackPressedDispatcher.addCallback(this) {
            navController.popBackStack()
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            title = destination.label
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
