/*
 * Hosts a nested navigation graph for the profile screens in a child NavHostFragment, with a
 * toolbar whose up button and the system back button share one back routine. When the view is
 * created, it inflates the binding, finds the child host and adds a destination listener. That
 * listener logs each destination's label and, on profileFragment, installs a menu click listener
 * built from this fragment. It also observes the user and loading state. The destination listener
 * is removed in onDestroyView, and navigateBack pops the inner graph before leaving through the
 * outer controller.
 */
package uk.co.dalnovan.ui.profile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import app.dispatch.ProfileHostMenuCallback
import viewgroup.logEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.profile.BaseProfileHostHiltFragment
import app.profile.ProfileOpenedCoroutine
import app.profile.ProfileToolbarObserver
import app.profile.ProgressObserver
import kotlinx.coroutines.launch
import uk.co.dalnovan.R
import uk.co.dalnovan.databinding.FragmentProfileHostBinding

/**
 * handles interaction between fragments and navigation by navigation component
 * onBackPressed implemented and distributed here
 * added login and profile settings handler here
 */
class ProfileHostFragment : BaseProfileHostHiltFragment() {

    /**
     * Null until onCreateView assigns it; the end of onCreateView reads it with !!.
     */
    @JvmField
    var binding: FragmentProfileHostBinding? = null
    /**
     * Set in onCreateView; reading it earlier, for instance through a back press, throws because
     * it is lateinit.
     */
    private lateinit var navHost: NavHostFragment
    /**
     * Kept so that onDestroyView removes exactly the listener that was added.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileHostBinding.inflate(inflater, container, false).also {
            // The cast assumes the layout's container holds a NavHostFragment.
            navHost = childFragmentManager
                .findFragmentById(R.id.profile_host_nav_frag) as NavHostFragment


            setHasOptionsMenu(true)
            // The up arrow takes the same path as the system back button.
            it.toolbar.setNavigationOnClickListener { navigateBack() }
            // The toolbar menu acts only on profileFragment; every destination is logged as a
            // screen.
            destinationListener = NavController.OnDestinationChangedListener { _,
                navDestination: NavDestination,
                _ ->
                if (navDestination.id == R.id.profileFragment)
                    // Reinstalled each time profileFragment is reached and left as is on other
                    // destinations.
                    it.toolbar.setOnMenuItemClickListener(ProfileHostMenuCallback(this))
                logEvent(23, bundleOf("firebase_screen_class" to navDestination.label))
            }.also { listener -> navHost.navController.addOnDestinationChangedListener(listener) }

            // The menu and title follow the signed-in user; the bar shows while loading.
            profileViewModel.currentUser.observe(viewLifecycleOwner, ObserverAdapter(ProfileToolbarObserver(this)))
            profileViewModel.loading.observe(viewLifecycleOwner, ObserverAdapter(ProgressObserver(this)))


            Log.d("kesD", "onCreateView: on profile host fragment")
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Without this, every recreated view would add another listener that still captures an old
        // binding.
        destinationListener?.let { navHost.navController.removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback runs only while the fragment is
        // started and is dropped when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }


    /**
     * Handles the login and profile settings toolbar actions.
     */
    fun handleMenuItem(item: MenuItem): Boolean {
        // Any other item id skips both branches and goes straight to the return.
        when (item.itemId) {
            R.id.login -> {
                // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
                // destroyed.
                lifecycleScope.launch{
                    ProfileOpenedCoroutine(this@ProfileHostFragment).run()
                }
            }
            R.id.profile_settings -> {
                // Skips navigation when settings is already showing, so no second copy gets
                // stacked.
                if (navHost.navController.currentDestination?.id != R.id.profileSettingsFragment)
                    navHost
                        .navController
                        .navigate(
                            R.id.profileSettingsFragment, null, null
                        )
            }
        }
        // The result comes from super, not from whether one of the branches above handled the
        // item.
        return super.onOptionsItemSelected(item)
    }

    private fun navigateBack() {

        // From profileSettingsFragment, the inner pop returns to profileFragment; from
        // profileFragment, the outer controller pops this host; if the inner pop fails,
        // profileFragment is opened.
        when {
            navHost.navController.currentDestination?.id == R.id.profileFragment ->
                findNavController().popBackStack()
            !navHost.navController.popBackStack() ->
                navHost.navController
                    .navigate(
                        R.id.profileFragment,
                        null,
                        null
                    )
        }
    }
}
