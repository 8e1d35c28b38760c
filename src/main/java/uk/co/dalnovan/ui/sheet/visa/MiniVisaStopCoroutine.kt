/*
 * Invoking it loads the stop's visa into the fragment, and does nothing for a null stop.
 */
package uk.co.dalnovan.ui.sheet.visa

import uk.co.dalnovan.model.plan.Stop

class MiniVisaStopCoroutine(val stop: Stop?, val fragment: MiniVisaFragment) {
    suspend operator fun invoke() {
        stop?.let { fragment.loadStopVisa(it) }
    }
}
