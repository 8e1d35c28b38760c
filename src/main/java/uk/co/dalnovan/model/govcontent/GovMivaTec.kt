/*
 * Immutable content record holding a title, description, optional image URL, body text and
 * last-update time.
 */
package uk.co.dalnovan.model.govcontent

import java.util.Date

data class GovMivaTec(
        val title: String,
        val description: String,
        val imgUrl: String?,
        val textBody: String,
        val lastUpdated: Date
)
