/*
 * Hosts a nested navigation graph for the plans section in a NavHostFragment found in this
 * fragment's layout. It also routes the system back button through that nested controller, so back
 * pops the inner graph first and uses the parent controller only when the inner graph has nothing
 * left to pop.
 */
package uk.co.dalnovan.ui.plans.main

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.databinding.FrameHolder
import app.plans.PlansHostFragmentBase
import uk.co.dalnovan.R

class PlansHostFragment : PlansHostFragmentBase() {
    private lateinit var binding: FrameHolder
    private lateinit var navHost: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so the callback is active only while it is
        // started and is removed when it is destroyed; it reads navHost, which onCreateView sets.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Go back inside the nested graph first, then in the parent one
            if (!navHost.findNavController().navigateUp()) {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_plans_host,
            container, false
        )
        // Fails fast with the resource name when the layout lacks the nav container.
        if ((ViewBindings.findChildViewById(view, R.id.plans_host_nav_fragment) as FragmentContainerView?) == null) {
            val resourceName = view.resources.getResourceName(R.id.plans_host_nav_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = FrameHolder(view as FrameLayout, 3)
        // The cast throws if no fragment has this ID or it is not a NavHostFragment.
        navHost = childFragmentManager.findFragmentById(
            R.id.plans_host_nav_fragment
        ) as NavHostFragment
        return binding.layout
    }
}
