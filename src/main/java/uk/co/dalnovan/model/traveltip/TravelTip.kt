package uk.co.dalnovan.model.traveltip

import com.google.firebase.Timestamp

/** An answered travel question, stored by its question text, with the place it was asked for. */
data class TravelTip(
    val question: String,
    var answer: String,
    val date: Timestamp,
    var title: String?,
    var place: String?
)
