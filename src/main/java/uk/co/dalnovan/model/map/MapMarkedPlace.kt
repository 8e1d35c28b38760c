/*
 * Describes a map marker: a place with an optional position, landmark and wiki ids, a discovery
 * type, and mutable discovered and distance state.
 */
package uk.co.dalnovan.model.map

import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.model.place.DiscoveryType

data class MapMarkedPlace(private val title: String,
                          val description: String?,
                          val latLng: LatLng?,
                          val landmarkId: Long?,
                          val discoveryType: DiscoveryType? = null,
                          var discovered: Boolean? = null,
                          var distance: Int? = null,
                          val wikiId: Int? = null) {

    // Titles longer than 16 characters are shortened with an ellipsis
    fun getTitle(): String {
        var title = this.title
        // A 20-character title keeps its first 16 characters plus "...", giving 19 characters,
        // while a 16-character title is returned unchanged.
        if (title.length > 16) {
            val s = title.substring(0, 16)
            title = s + "..."
        }
        return title
    }

    val position: LatLng get() {
        // Throws NullPointerException when latLng is null.
        return latLng!!
    }

    fun getSnippet(): String? {
        return null
    }
}
