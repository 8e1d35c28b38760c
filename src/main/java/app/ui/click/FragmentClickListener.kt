package app.ui.click

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.fragment.app.Fragment
import app.location.utils.navigateWithAnim
import app.location.utils.openExpertFeature
import app.location.utils.showDiscoveryDetails
import app.location.utils.toKeyString
import androidx.navigation.fragment.findNavController
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.browse.BrowseActivity
import uk.co.dalnovan.ui.event.EventActivity
import uk.co.dalnovan.ui.sheet.disease.MiniDiseaseFragment
import uk.co.dalnovan.ui.sheet.events.MiniEventsFragment
import uk.co.dalnovan.ui.sheet.history.ParagraphListFragment
import uk.co.dalnovan.ui.sheet.location.LocationFragment
import uk.co.dalnovan.ui.sheet.mapPreferences.ColourPanelGridAdapter
import uk.co.dalnovan.ui.sheet.mapPreferences.LineOption
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPrefFrag
import uk.co.dalnovan.ui.sheet.nearby.NearbyFragment
import uk.co.dalnovan.ui.sheet.thingstodo.MiniThingsToDoFragment
import uk.co.dalnovan.ui.sheet.timeline.MiniTimelineFragment
import uk.co.dalnovan.ui.sheet.mivatec.CountryMivaTecFragment
import uk.co.dalnovan.ui.miratro.ThingsToDoActivity
import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment
import uk.co.dalnovan.ui.miratro.product.MiraTroFragment

/**
 * Each click runs the action for one fragment type, picked by index; the fragment passed in must
 * be the type that index expects.
 */
class FragmentClickListener(private val fragment: Fragment, private val index: Int) :
    View.OnClickListener {

    // The index tells which fragment this listener was created for.
    override fun onClick(view: View) {
        // A mismatched index and fragment throws ClassCastException. Any index outside 0–9 falls
        // to the MiraTroFragment branch.
        when (index) {
            0 -> (fragment as MiniDiseaseFragment).run {
                findNavController().navigateWithAnim(R.id.nav_all_diseases, singleTop = true)
            }
            1 -> (fragment as MiniEventsFragment).run {
                startActivity(Intent(requireContext(), EventActivity::class.java))
            }
            2 -> (fragment as ParagraphListFragment).run {
                startActivity(Intent().apply {
                    action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
            3 -> (fragment as LocationFragment).run {
                (binding.city ?: binding.country)?.run {
                    showDiscoveryDetails(this, true)
                }
            }
            4 -> (fragment as MapPrefFrag).run {
                binding.slider.value = 1f
                (binding.recyclerView.adapter as ColourPanelGridAdapter).apply {
                    selectedColour = LineOption.FINDER.resolve(R.color.line_option_light_8)
                    notifyDataSetChanged()
                }
                viewModel.apply {
                    // Stored preferences are cleared first, then each live value is set back to
                    // its default so the screen matches the cleared store.
                    prefs.edit().clear().apply()
                    satelliteMode.value = false
                    connectedMode.value = false
                    lineWidthMultiplier.value = 1f
                    fullScreen.value = false
                    showCountries.value = true
                }
            }
            5 -> (fragment as NearbyFragment).run {
                intentLauncher.launch(Intent(context, BrowseActivity::class.java).apply {
                    // With no last location, the extra is stored as null.
                    putExtra("NearbyLatLng", mapViewModel.value.lastLocation?.toKeyString())
                    putExtra("BrowseType", 7)
                })
            }
            6 -> (fragment as MiniThingsToDoFragment).run {
                startActivity(Intent(requireContext(), ThingsToDoActivity::class.java).apply {
                    // Throws if products is null, has no entries, or its first product has no
                    // destinations.
                    thingsToDoViewModel.value.products.value!!.first().destinations.first().run {
                        putExtra("destinationId", ref)
                    }
                })
            }
            7 -> (fragment as MiniTimelineFragment).run {
                findNavController().navigateWithAnim(R.id.nav_timeline_fragment)
            }
            8 -> (fragment as CountryMivaTecFragment).run {
                openExpertFeature(6)
            }
            9 -> (fragment as ListOfThingsToDoFragment).run {
                activity?.onBackPressed()
            }
            else -> (fragment as MiraTroFragment).run {
                findNavController().navigateUp()
            }
        }
    }
}
