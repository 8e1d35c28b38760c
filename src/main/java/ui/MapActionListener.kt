package ui

import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.map.countrymode.CountryModeDialog

/**
 * A tap on a country-mode entry: the map switches to that mode and the dialog closes.
 */
class MapActionListener(private val dialog: CountryModeDialog) : (CountryModeItem) -> Unit {
    override fun invoke(item: CountryModeItem) {
        (dialog.viewModel.value as MapViewModel).setCountryMode(item.toMapAction())
        dialog.dismiss()
    }
}
