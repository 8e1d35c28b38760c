/*
 * Groups optional search filters; each defaults to null, and only price can be reassigned after
 * construction.
 */
package uk.co.dalnovan.model.thingstodo.requests.search

data class ProductFiltering(
    val dateRange: DateRange? = null,
    val destination: String? = null,
    val durationInMinutes: DurationInMinutes? = null,
    val flags: List<String>? = null,
    val includeAutomaticTranslations: Boolean? = null,
    var price: Price? = null,
    val rating: Rating? = null
)
