/*
 * Models a discovered country, city or landmark as one immutable record that serves both as a
 * timeline entry and as a map place item. Each secondary constructor maps a source model onto the
 * primary fields. It stamps the current time, or the epoch with null points when the discovery is
 * tentative. The no-argument constructor lets Firestore instantiate the class, and the derived
 * getters are marked @Exclude so that only the stored fields are serialized. The date then drives
 * both the display text and the manual or tentative checks.
 */
package uk.co.dalnovan.model.place

import android.content.Context
import android.graphics.drawable.Drawable
import app.location.utils.PlaceItem
import androidx.core.content.ContextCompat
import com.google.firebase.firestore.Exclude
import com.google.android.gms.maps.model.LatLng
import lists.TravelStyleItem
import timeline.TimelineItem
import uk.co.dalnovan.R
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.user.discoveries.DiscoveryMini
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.model.wikiPage.WikiPage
import java.text.SimpleDateFormat
import java.util.Date

data class Discovery(
        val id: String,
        override val title: String,
        override val date: Date,
        override val discoveryType: DiscoveryType,
        override val latLng: LatLng,
        override val countryCode: String?,
        val wikiPageId: Int?,
        val description: String?,
        override val imgUrl: String?,
        var borders: List<List<LatLng>>,
        override val makiIcon: String?,
        override val points: Int?,
        val category: String?
) : TimelineItem, PlaceItem {

    /**
     * The country id fills both the id and the countryCode, and the continent is stored as the
     * category.
     */
    constructor(
            country: Country,
            page: WikiPage?,
            isTentative: Boolean
    ) : this(
            country.id,
            country.name,
            if (isTentative) Date(0L) else Date(),
            DiscoveryType.COUNTRY,
            country.latLng,
            country.id,
            page?.pageid,
            page?.description,
            page?.imageUrl,
            country.polygons,
            null,
            if (isTentative) null else country.points,
            country.continent
    )

    /**
     * Borders come from the caller rather than from the city, and the numeric city id becomes the
     * string id.
     */
    constructor(
            city: City,
            page: WikiPage?,
            borders: List<List<LatLng>>,
            isTentative: Boolean
    ) : this(
            city.id.toString(),
            city.name,
            if (isTentative) Date(0L) else Date(),
            DiscoveryType.CITY,
            city.pointLatLng,
            city.countryCode,
            page?.pageid,
            page?.description,
            page?.imageUrl,
            borders,
            null,
            if (isTentative) null else city.points,
            city.category
    )

    /**
     * The address argument fills the countryCode slot. The description falls back to the
     * landmark's own when the page has none, and a non-tentative landmark with null points scores
     * 1.
     */
    constructor(
            landmark: NearbyLandmark,
            address: String?,
            page: WikiPage?,
            isTentative: Boolean = false
    ) : this(
            landmark.discoveryId,
            landmark.title,
            if (isTentative) Date(0L) else Date(),
            DiscoveryType.LANDMARK,
            landmark.latLng,
            address,
            page?.pageid,
            page?.description ?: landmark.description,
            page?.imageUrl,
            emptyList(),
            landmark.makiIcon,
            if (isTentative) null else landmark.points ?: 1,
            landmark.type
    )

    /**
     * Firestore deserialization needs a no-argument constructor, and the stored document then
     * supplies the real values.
     */
    constructor() : this(
            "",
            "",
            Date(),
            DiscoveryType.UNDISCOVERABLE,
            LatLng(0.0, 0.0),
            null,
            null,
            null,
            null,
            emptyList(),
            null,
            null,
            null
    )

    /**
     * The first five source fields are force-unwrapped, so a null in any of them throws
     * NullPointerException. Borders are not carried over and come back empty.
     */
    constructor(discoveryMini: DiscoveryMini) : this(
            discoveryMini.a!!,
            discoveryMini.b!!,
            discoveryMini.c!!,
            discoveryMini.d!!,
            discoveryMini.e!!.toLatLng(),
            discoveryMini.f,
            discoveryMini.g,
            discoveryMini.h,
            discoveryMini.i,
            emptyList(),
            discoveryMini.j,
            discoveryMini.k,
            discoveryMini.l
    )

    @Exclude
    fun getFlag(context: Context) : Drawable? =
        if (countryCode != null) {
            // The code is lowercased to form a drawable name, so "GB" looks up "gb". getIdentifier
            // returns 0 when no such resource exists.
            val rawInt = context.resources.getIdentifier(countryCode.lowercase(), "drawable", context.packageName)
            // An unknown code falls back to the generic location icon instead of passing 0 to
            // getDrawable.
            val id = if (rawInt == 0) R.drawable.ic_location_primary else rawInt
            ContextCompat.getDrawable(context, id)
        } else null

    @get:Exclude
    override val formattedDate: String
        get() = SimpleDateFormat("dd MMMM yyyy").format(date)

    /**
     * Builds a single row with the day, a "Discovered" label and the 12-hour time.
     */
    @get:Exclude
    val stats : List<TravelStyleItem> get() = when {
        // Tentative constructors store Date(0L), so those discoveries also count as manually added
        // here and get an empty list.
        !isManuallyAdded -> listOf(
                TravelStyleItem(
                        SimpleDateFormat("dd MMMM yyyy").format(date),
                        "Discovered",
                        SimpleDateFormat("h:mm aa").format(date),
                        "",
                        R.drawable.ic_time
                )
        )
        else -> listOf()
    }

    @get:Exclude
    val icon: Int
        get() =
            when (discoveryType) {
                DiscoveryType.COUNTRY -> R.drawable.ic_flag
                DiscoveryType.CITY -> R.drawable.ic_city
                else -> R.drawable.ic_location
            }

    /**
     * Manually added entries show a fixed label instead of the date, because their epoch date
     * carries no meaning.
     */
    @get:Exclude
    override val secondaryText: String
        get() = if (!isManuallyAdded) formattedDate else "Already discovered"

    /**
     * With title "Leeds" and code "gb" this gives "Leeds, GB".
     */
    @Exclude
    fun getRegionTitle() : String = "$title, ${countryCode?.uppercase()}"

    /**
     * Uses a 24-hour clock, unlike the stats row's "h:mm aa".
     */
    @Exclude
    fun getTime() : String = SimpleDateFormat("HH:mm").format(date)

    // A date of 1 ms marks a tentative discovery, a date of 0 a manually added one
    @get:Exclude
    val isTentative get() = date.time == 1L

    val distanceInMeters: Int? get() = null

    /**
     * A sentinel id lets a list place a header row among discoveries.
     */
    @get:Exclude
    val isHeader get() = id == "HEADER"

    @get:Exclude
    val isManuallyAdded get() = date.time == 0L

    @get:Exclude
    val zoom : Float get() = when (discoveryType) {
        DiscoveryType.CITY -> 12F
        DiscoveryType.COUNTRY -> 5F
        DiscoveryType.LANDMARK -> 17F
        else -> 14F
    }

    companion object {
        const val COUNTRY_POINTS = 100
        const val CITY_POINTS = 25
        const val LANDMARK_POINTS = 5
    }
}
