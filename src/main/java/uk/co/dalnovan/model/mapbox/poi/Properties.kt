/*
 * Carries a feature's descriptive attributes, including nested tile-query details, as immutable
 * fields.
 */
package uk.co.dalnovan.model.mapbox.poi

data class Properties(
    val category_en: String,
    val `class`: String,
    val filterrank: Int,
    val iso_3166_1: String,
    val iso_3166_2: String,
    val maki: String,
    val name: String,
    val name_script: String,
    val sizerank: Int,
    val tilequery: Tilequery,
    val type: String
)
