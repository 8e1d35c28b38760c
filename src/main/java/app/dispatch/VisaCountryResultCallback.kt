/*
 * Handles the country picker result for VisaFragment. An OK result with data whose SelectionType
 * is "countries" launches CountryResultTask in the fragment's lifecycle scope and passes it the
 * whole result.
 */
package app.dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uk.co.dalnovan.ui.sheet.visa.VisaFragment

/**
 * Activity result of the country picker of VisaFragment.
 */
class VisaCountryResultCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val visaFragment = target as VisaFragment
        if (result.resultCode == -1 && result.data != null) {
            // Other selection types, a missing extra or other result codes launch nothing.
            when (result.data!!.getStringExtra("SelectionType")) {
                "countries" -> {
                    visaFragment.lifecycleScope.launch(
                        block = VisaFragment.CountryResultTask(result, visaFragment, null)
                    )
                }
            }
        }
    }
}
