package app.ui.click

import android.view.View
import androidx.fragment.app.Fragment
import uk.co.dalnovan.R
import app.mappreferences.ColourAdapter as ColourPanelGridAdapter
import uk.co.dalnovan.ui.sheet.mapPreferences.LineOption
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPrefFrag

/**
 * Split out of FragmentClickListener (index 4), moved word for word.
 */
class MapPrefResetClickListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        (fragment as MapPrefFrag).run {
            binding.slider.value = 1f
            (binding.recyclerView.adapter as ColourPanelGridAdapter).apply {
                selectedColour = LineOption.FINDER.findByColor(R.color.line_option_light_8)
                notifyDataSetChanged()
            }
            getPrefsViewModel().apply {
                // The keys this screen saves are removed first, then each live value is set back
                // to its default so the screen matches the store.
                prefs.edit().remove("SatelliteMode").remove("ConnectedMode").remove("MapLineWidthMultiplier")
                    .remove("LineColourNum").remove("FullScreen").remove("ShowCountries").apply()
                lineColour.value = LineOption.FINDER.findByColor(R.color.line_option_light_8)
                satelliteMode.value = false
                connectedMode.value = false
                lineWidthMultiplier.value = 1f
                fullScreen.value = false
                showCountries.value = true
            }
        }
    }
}
