/*
 * Shows the flight screens inside a navigation host and sets what back does. The layout is checked
 * for the nav host container before its NavHostController is taken. Back finishes the activity
 * from the list, or from a product screen opened directly through the "ShowSelected" extra, and
 * otherwise navigates up.
 */
package uk.co.dalnovan.ui.flight

import android.os.Bundle
import android.widget.FrameLayout

import androidx.activity.addCallback
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

import app.flight.ui.HiltFlightActivity

import uk.co.dalnovan.R

class FlightActivity : HiltFlightActivity() {
    private lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_flights, null, false)
        if (view.findViewById<FragmentContainerView>(R.id.nav_host_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        setContentView(view as FrameLayout)

        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController as NavHostController

        // Back on any other destination is consumed and does nothing.
        onBackPressedDispatcher.addCallback(this) {
            when (navController.currentDestination?.id) {
                R.id.nav_flight_product -> {
                    if (intent.getBooleanExtra("ShowSelected", false)) finish()
                    else navController.navigateUp()
                }
                R.id.nav_flights_list -> finish()
            }
        }

        // Skipped on recreation, where the navigation back stack is restored; otherwise a rotation
        // would push the product screen again.
        if (savedInstanceState == null && intent.getBooleanExtra("ShowSelected", false)) navController.navigate(R.id.nav_flight_product, intent.extras, null)
    }
}
