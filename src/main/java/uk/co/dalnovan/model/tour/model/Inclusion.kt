/*
 * Describes an inclusion; hasDescription is false when description is null or empty.
 */
package uk.co.dalnovan.model.tour.model

data class Inclusion(
    val included: Boolean,
    val title: String,
    val description: String?
) {
    val hasDescription: Boolean
        get() = !description.isNullOrEmpty()
}
