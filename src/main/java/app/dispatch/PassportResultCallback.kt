/*
 * Passport country picker result on the getting-started screen: it saves the chosen country and
 * ticks off the passport card. It then derives the user's currency from that country and offers to
 * change it in a snackbar.
 */
package app.dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import trackselection.GettingStartedCurrencyClickListener
import com.google.android.material.snackbar.Snackbar
import lists.TravelStyleItem
import app.location.utils.PrefsHelper
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.model.countries.Currency
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment

/**
 * Activity result of the passport country picker of GettingStartedFragment.
 */
class PassportResultCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val gettingStartedFragment = target as GettingStartedFragment
        // -1 is Activity.RESULT_OK. A cancelled pick, or a result whose SelectionType is not
        // "countries", changes nothing.
        if (result.resultCode == -1 &&
            result.data?.getStringExtra("SelectionType") == "countries") {
            val profileSettingsViewModel = gettingStartedFragment.getProfileSettingsViewModel()
            profileSettingsViewModel.setPassportCountry(result.data!!.getStringExtra("placeId")!!)
            val countryId = result.data!!.getStringExtra("placeId")
            val context = gettingStartedFragment.context
            if (context != null) {
                // The id is also stored under "UserPassport" in the preferences, which is skipped
                // when the fragment has no context.
                PrefsHelper.accessor.putValue(PrefsHelper.accessor.getPrefs(context), "UserPassport", countryId)
            }
            val dashboardViewModel = gettingStartedFragment.getDashboardViewModel()
            val passportCard = (gettingStartedFragment.getDashboardViewModel().startItems.value as List<TravelStyleItem>?)
                ?.find { it.stringRef == "UserPassport" }
            // The start items must hold a card whose stringRef is "UserPassport"; without one the
            // !! throws.
            dashboardViewModel.completedStartItem(passportCard!!, null)
            val mapViewModel = gettingStartedFragment.mapViewModel.value as MapViewModel
            val country = mapViewModel.countryRepository.findCountry(countryId!!)
            val currency = country?.currency
                ?: Currency("USD", "United States Dollar", "$")
            gettingStartedFragment.getProfileSettingsViewModel().setUsersCurrency(currency.id, currency.symbolOrId)
            // The fragment must be hosted by MainActivity, whose root view the snackbar is
            // attached to.
            val mainActivity = gettingStartedFragment.activity as MainActivity
            // The snackbar stays for 10000 ms, ten seconds. Its Change action hands the fragment
            // to GettingStartedCurrencyClickListener.
            val snackbar = Snackbar.make(
                mainActivity.binding.root,
                "Currency set to ${currency.name}",
                10000
            )
            snackbar.setAction("Change", GettingStartedCurrencyClickListener(gettingStartedFragment))
            snackbar.show()
        }
    }
}
