/*
 * Hosts the things-to-do navigation graph and opens it at the screen named by the launching
 * intent's extras: a product screen for "productId", or the list for "destinationId" or
 * "searchTerm". navController is set in onCreate before the back callback is registered, and that
 * callback reads it on every back press.
 */
package uk.co.dalnovan.ui.miratro

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import app.ui.injection.InjectingActivity
import uk.co.dalnovan.R

class ThingsToDoActivity : InjectingActivity() {

    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_things_to_do, null, false)
        // Mirrors generated view binding: the host container must be in the layout, and if it is
        // missing the error names its resource.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The layout root must be a FrameLayout, or this cast throws.
        setContentView(view as FrameLayout)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController as NavHostController

        if (intent.getStringExtra("productId") != null)
            navController.navigate(R.id.nav_thing_to_do, intent.extras)

        // Both checks can pass: with "productId" and "searchTerm" both present, the product screen
        // is pushed first and the list goes on top of it.
        if (intent.getStringExtra("destinationId") != null || intent.getStringExtra("searchTerm") != null) {
            navController.navigate(R.id.nav_list_things_to_do, intent.extras)
        }

        // Closes the activity on back from the screen it was opened at
        onBackPressedDispatcher.addCallback(this) {
            // While this callback is enabled, it handles every back press; at any destination
            // other than these two, it does nothing.
            when (navController.currentDestination?.id) {
                R.id.nav_thing_to_do -> {
                    // A product screen the intent opened directly closes the activity; one reached
                    // by tapping an item in the list pops back to that list.
                    if (intent.getStringExtra("productId") != null)
                        finish()
                    else
                        navController.popBackStack()
                }
                R.id.nav_list_things_to_do -> {
                    finish()
                }
            }
        }
    }
}
