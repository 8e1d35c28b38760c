/*
 * Models one inclusion entry and derives a single display text from whichever of its description
 * fields is present.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class Inclusion(
    val category: String,
    val categoryDescription: String,
    val description: String?,
    val otherDescription: String?,
    val type: String,
    val typeDescription: String
) {

    /** Custom Field: to indicate if the inclusion equates to 'included' */
    var isIncluded = false

    val basicDescription : String?
        get() {
            var desc = description
            if (desc == null) {
                // Fallback order is otherDescription, then typeDescription unless it reads "other"
                // in any case; with both descriptions null and typeDescription "Other", the result
                // is null.
                desc = otherDescription ?: if (typeDescription.lowercase() != "other") typeDescription else null
            }
            return desc
        }

}
