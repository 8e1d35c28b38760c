/*
 * Optional descriptive tags for a place; any of them may be null.
 */
package uk.co.dalnovan.model.openroute.poi

data class OsmTags(
    val name: String?,
    val opening_hours: String?,
    val phone: String?,
    val website: String?,
    val wheelchair: String?,
) {
    // Number of tags that are present
    val count: Int
        get() = listOfNotNull(name, opening_hours, phone, website, wheelchair).size
}
