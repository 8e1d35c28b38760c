/*
 * Holds a parsed list of country and raw visa-text pairs.
 */
package uk.co.dalnovan.model.visa

data class VisaResponse(
    val visas: List<VisaResponseItem> = emptyList()
) {
    data class VisaResponseItem(
        val country: String = "",
        val visa: String = ""
    )
}
