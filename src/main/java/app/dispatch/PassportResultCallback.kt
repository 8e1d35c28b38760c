package app.dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import clicks.ClickDispatcher
import com.google.android.material.snackbar.Snackbar
import dashboard.DashboardCard
import extensions.PreferenceStore
import uk.co.dalnovan.model.countries.Currency
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment

/**
 * Activity result of the passport country picker of GettingStartedFragment.
 */
class PassportResultCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val gettingStartedFragment = target as GettingStartedFragment
        if (result.resultCode == -1 &&
            result.data?.getStringExtra("SelectionType") == "countries") {
            val profileSettingsViewModel = gettingStartedFragment.profileSettingsViewModel
            // The placeId extra must be present here; it is read again below for the
            // stored preference and the currency lookup.
            profileSettingsViewModel.setPassport(result.data!!.getStringExtra("placeId")!!)
            val countryId = result.data!!.getStringExtra("placeId")
            val context = gettingStartedFragment.context
            if (context != null) {
                PreferenceStore.putString(PreferenceStore.getPreferences(context), "UserPassport", countryId)
            }
            val dashboardViewModel = gettingStartedFragment.dashboardViewModel
            val passportCard = (gettingStartedFragment.dashboardViewModel.cards.d() as List<DashboardCard>?)
                ?.find { it.key == "UserPassport" }
            // This requires a dashboard card keyed "UserPassport"; without one this line
            // throws.
            dashboardViewModel.completeCard(passportCard!!, null)
            val mapViewModel = gettingStartedFragment.mapViewModel
            val country = mapViewModel.countryRepository.findCountry(countryId!!)
            // When the country is unknown or has no currency, US dollars are used.
            val currency = country?.currency
                ?: Currency("USD", "United States Dollar", "$")
            gettingStartedFragment.profileSettingsViewModel.setCurrency(currency.id, currency.symbolOrId)
            val mainActivity = gettingStartedFragment.activity as MainActivity
            // The snackbar stays for 10000 ms and its Change action is routed through
            // ClickDispatcher with tag 29.
            val snackbar = Snackbar.make(
                mainActivity.binding.root,
                "Currency set to ${currency.name}",
                10000
            )
            snackbar.setAction("Change", ClickDispatcher(gettingStartedFragment, 29))
            snackbar.show()
        }
    }
}
