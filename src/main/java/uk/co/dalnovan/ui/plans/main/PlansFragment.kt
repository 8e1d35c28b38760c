/*
 * Shows plans in two tabs, trips at position 0 and activities at position 1, with
 * TabLayoutMediator keeping the tab strip and ViewPager2 in step. Clicks and page changes go to
 * listener objects that receive this fragment. routeToStartScreen picks an expert feature from the
 * current tab and asks MapViewModel whether it is available. If it is not, it stores a pending
 * navigation command in the shared view model and switches the bottom navigation to the map.
 * Otherwise it opens the feature directly, and in both cases an event is logged.
 */
package uk.co.dalnovan.ui.plans.main

import app.activity.ActivitiesFragment
import viewgroup.logEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabsBinding
import app.navigation.NavCommand
import app.planlist.TripsFragment
import app.plans.PlansClickListener
import app.plans.PlansFragmentBase
import app.plans.PlansPageChangeListener
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.map.MapViewModel
import app.location.utils.openExpertFeature
import app.location.utils.selectBottomNavItem

class PlansFragment : PlansFragmentBase() {
    lateinit var binding: TabsBinding
    val mapViewModel: MapViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding = TabsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.setOnClickListener(PlansClickListener(this, 0))
        binding.backButton.setOnClickListener(PlansClickListener(this, 1))

        // Passing childFragmentManager and the view lifecycle makes this fragment own the page
        // fragments and tear them down with its view.
        binding.viewPager.adapter = PlansPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // With only two pages, a limit of one keeps both pages created.
        binding.viewPager.offscreenPageLimit = 1
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            app.plans.PlanTabStrategy.PLANS
        ).attach()

        binding.viewPager.registerOnPageChangeCallback(PlansPageChangeListener(this))
    }

    /**
     * Reads binding, so it is valid only after onCreateView.
     */
    fun isFirstTabSelected(): Boolean = binding.viewPager.currentItem == 0

    /**
     * The tab is read once before the suspending check, so the destination and the logged event
     * follow the tab selected at that moment.
     */
    suspend fun routeToStartScreen() {
        // Feature 3 belongs to the first tab, 4 to the second
        val expertFeature = if (isFirstTabSelected()) 3 else 4

        // Suspends here, which is why the tab was read into expertFeature first.
        val featureAvailable: Boolean = mapViewModel.isExpertAvailable(expertFeature)
        if (!featureAvailable) {
            // For example, first tab gives feature 3 and a pending nav_edit_plan_fragment, while
            // second tab gives 4 and nav_edit_activity_fragment; the command stays in the shared
            // view model for the map screen.
            mapViewModel.pendingNavigation = NavCommand(
                if (expertFeature == 3) R.id.nav_edit_plan_fragment else R.id.nav_edit_activity_fragment
            )
            selectBottomNavItem(R.id.mapsFragment)
        } else {
            openExpertFeature(expertFeature)
        }

        // Event 8 is logged for feature 3 and 18 for feature 4, whichever branch ran above.
        logEvent(if (expertFeature == 3) 8 else 18, bundleOf("method" to "plans_screen_plus"))
    }

    class PlansPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Must match the two cases in createFragment and the two tabs the mediator builds.
         */
        override fun getItemCount(): Int = 2

        /**
         * Any position other than 0 yields ActivitiesFragment.
         */
        override fun createFragment(position: Int): Fragment =
            if (position == DEFAULT_INDEX) TripsFragment() else ActivitiesFragment()
    }

    private companion object {
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0
    }
}
