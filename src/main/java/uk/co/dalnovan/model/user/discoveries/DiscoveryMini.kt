/*
 * Holds a compact copy of a Discovery with one-letter property names and every field nullable. The
 * position is reduced to a LatLngMini. An instance can be built empty or filled from a Discovery.
 */
package uk.co.dalnovan.model.user.discoveries

import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.user.paths.LatLngMini
import java.util.Date

data class DiscoveryMini(
    val a: String?, // id
    val b: String?, // title
    val c: Date?, // date
    val d: DiscoveryType?, // discovery type
    val e: LatLngMini?, // position
    val f: String?, // country code
    val g: Int?, // wiki page id
    val h: String?, // description
    val i: String?, // image url
    val j: String?, // maki icon
    val k: Int?, // points
    val l: String? // category
) {
    /**
     * Gives an instance with all twelve fields null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Copies each Discovery field in the declared order. The latLng is split into its latitude and
     * longitude to build a new LatLngMini, and it is read without a null check.
     */
    constructor(discovery: Discovery) : this(
        discovery.id,
        discovery.title,
        discovery.date,
        discovery.discoveryType,
        LatLngMini(
            discovery.latLng.latitude, discovery.latLng.longitude
        ),
        discovery.countryCode,
        discovery.wikiPageId,
        discovery.description,
        discovery.imgUrl,
        discovery.makiIcon,
        discovery.points,
        discovery.category
    )

}
