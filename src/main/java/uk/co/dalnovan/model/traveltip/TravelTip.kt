package uk.co.dalnovan.model.traveltip

import com.google.firebase.Timestamp

/**
 * Missing from the tree; written from its callers (the TravelTip table of app/data and
 * TravelTipsRepo): one answered question, keyed by the question's text.
 */
data class TravelTip(
    val question: String,
    var answer: String,
    val date: Timestamp,
    var title: String?,
    var place: String?,
)
