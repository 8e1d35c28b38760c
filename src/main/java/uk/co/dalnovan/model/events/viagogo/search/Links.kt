/*
 * Gson maps the JSON key "event:webpage", which is not a valid Kotlin name, onto page.
 */
package uk.co.dalnovan.model.events.viagogo.search

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("event:webpage")
    val page: EventWebpage
)
