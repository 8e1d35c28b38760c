/*
 * Details of one feature: categories keyed by id string, distance, map identifiers and optional
 * tags.
 */
package uk.co.dalnovan.model.openroute.poi

data class Properties(
    val category_ids: Map<String, Category>,
    val distance: Double,
    val osm_id: Long,
    val osm_tags: OsmTags?,
    val osm_type: Int
)
