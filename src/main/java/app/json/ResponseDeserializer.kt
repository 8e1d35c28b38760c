/*
 * Turns JSON from several map, search, wiki and government-content APIs into app model objects,
 * with the constructor's kind choosing both the result type and the parsing path. deserialize
 * branches on kind, and some branches hand off to helpers that branch on the same kind again, so
 * one instance only ever follows one path. The only state is kind. Each parse builds a fresh Gson,
 * so no adapters registered elsewhere apply inside it. The result is typed Any, and the caller
 * must cast it to whatever its kind produces.
 */
package app.json

import android.util.Log
import uk.co.dalnovan.model.govcontent.GovMivaTec
import uk.co.dalnovan.model.mapbox.poi.TileQueryResponse
import uk.co.dalnovan.model.mapbox.search.MapBoxSearchResponse
import uk.co.dalnovan.model.openroute.autocomplete.AutocompleteResponse
import uk.co.dalnovan.model.openroute.autocomplete.SearchItem
import uk.co.dalnovan.model.openroute.poi.PoiResponse
import uk.co.dalnovan.model.openstreet.BorderResponse
import uk.co.dalnovan.model.openstreet.MultiBorderResponse
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.wikiMap.GeoLine
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.model.wikiPage.NearbyPlacesRes
import app.utils.sampleCoordinates
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.Timestamp
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.ceil

/**
 * Gson deserializer for several API responses; [kind] selects which response is parsed.
 */
class ResponseDeserializer(val kind: Int) : JsonDeserializer<Any> {

    /**
     * Kind 2 reads a two-element array as [latitude, longitude], so [51.5, -0.1] gives
     * LatLng(51.5, -0.1). Every other kind, including 3, reads an object with latitude and
     * longitude fields. A null json throws at the !!.
     */
    fun parseLatLng(json: JsonElement?): LatLng {
        return when(kind){
            2 -> {
                val latJsonArr = json!!.asJsonArray
                LatLng(latJsonArr[0].asDouble, latJsonArr[1].asDouble)
            }
            else -> {
                val latJsonObj = json!!.asJsonObject
                LatLng(latJsonObj["latitude"].asDouble, latJsonObj["longitude"].asDouble)
            }
        }
    }

    /**
     * Kind 5 parses a MapBoxSearchResponse. Any other kind (10 from deserialize) parses an
     * AutocompleteResponse. A null response or feature list gives an empty array. Duplicate
     * features are dropped before mapping, and distinctBy keeps the first one seen.
     */
    @Suppress("UNUSED_EXPRESSION")
    fun parseSearchItems(json: JsonElement?) : Array<SearchItem>{
            return when(kind){
                5 -> {
                    val response = Gson().fromJson(json, MapBoxSearchResponse::class.java)
                    // Features are deduplicated by id. The GeoJSON coordinates are [longitude,
                    // latitude], so index 1 becomes the latitude of the LatLng.
                    response?.features?.let { features ->
                        features.distinctBy { feature -> feature.id }.map { feature ->
                            val feturedPlace = LatLng(
                                feature.geometry.coordinates.get(1).toDouble(),
                                feature.geometry.coordinates.get(0).toDouble()
                            )
                            // For place_name "A, B, C" the context becomes "B, C". A single-part
                            // name gives null, and countries always get "Country". The display
                            // title is feature.text, not this first part.
                            val featurePlaceNameArray = feature.place_name.split(", ")
                            val contextData =
                                if (feature.discoveryType == DiscoveryType.COUNTRY)
                                    "Country"
                                else
                                    if (featurePlaceNameArray.size > 1)
                                        featurePlaceNameArray.subList(1, featurePlaceNameArray.size).joinToString(
                                            ", "
                                        ).trim()
                                    else
                                        null

                            Log.d(
                                "kesD",
                                "autocompleteSearch: ${featurePlaceNameArray[0]} - $feature"
                            )

                            // Only countries carry properties.short_code into the third argument.
                            // The fourth and the last three slots stay null, and the boolean is
                            // false.
                            SearchItem(
                                feature.text,
                                contextData,
                                if (feature.discoveryType == DiscoveryType.COUNTRY)
                                    feature.properties.short_code
                                else
                                    null,
                                null,
                                feturedPlace,
                                feature.discoveryType,
                                false,
                                null,
                                null,
                                null
                            )
                        }.toTypedArray()
                    } ?: arrayOf()
                }
                else -> {
                    val response = Gson().fromJson(json, AutocompleteResponse::class.java)
                    // Openroute features are deduplicated by their label rather than an id. As in
                    // the kind 5 branch, coordinates[1] is the latitude.
                    response?.features?.let { features ->
                        features.distinctBy { feature -> feature.properties.label }.map { feature ->
                            val feturedPlace =
                                LatLng(
                                    feature.geometry.coordinates.get(1).toDouble(),
                                    feature.geometry.coordinates.get(0).toDouble()
                                )
                            // The label is split on a bare comma. The first part, trimmed, becomes
                            // the title. The remaining parts are re-joined with ", " and trimmed
                            // as a whole, so only their outer spaces are removed.
                            val featurePlaceNameArray = feature.properties.label.split(",")
                            // Countries get "Country in " plus the continent instead of the rest
                            // of the label.
                            val contextData =
                                if (feature.properties.discoveryType == DiscoveryType.COUNTRY)
                                    "Country in ${feature.properties.continent}"
                                else
                                    if (featurePlaceNameArray.size > 1)
                                        featurePlaceNameArray.subList(1, featurePlaceNameArray.size)
                                            .joinToString(", ")
                                            .trim()
                                    else
                                        null

                            Log.d(
                                "kesD",
                                "autocompleteSearch: ${featurePlaceNameArray[0]} - $feature"
                            )

                            // Unlike the kind 5 branch, this one fills the last argument with
                            // country_a and leaves the third null.
                            SearchItem(
                                featurePlaceNameArray[0].trim(),
                                contextData,
                                null,
                                null,
                                feturedPlace,
                                feature.properties.discoveryType,
                                false,
                                null,
                                null,
                                feature.properties.country_a
                            )
                        }.toTypedArray()
                    } ?: arrayOf()
                }
            }
    }
    /**
     * Kind 8 reads wiki nearby pages, kind 4 reads a tile query, and any other kind (9 from
     * deserialize) reads a POI response. Each result is an array of NearbyLandmark.
     */
    fun parseNearbyLandmarks(json: JsonElement?) : Array<NearbyLandmark>{
        return when(kind){
            8 -> {
                Log.d("ahhOverHereMan", "deserialize: $json")
                // The raw json goes through PagesJsonWrapper.wrapPages with the key "places"
                // before being parsed as NearbyPlacesRes.
                val response = Gson().fromJson(
                    PagesJsonWrapper.wrapPages(json, "places"),
                    NearbyPlacesRes::class.java
                )
                // Any exception while mapping, such as a null places list, turns into an empty
                // array instead of failing the whole deserialize.
                try {
                    // Pages with no coordinates are filtered out first, which is why the later
                    // coordinates!! accesses hold. Only the first coordinate entry supplies the
                    // position and its type.
                    response.places
                        .filter { !it.coordinates.isNullOrEmpty() }
                        .map {
                            // pageid is passed twice, once converted to Long and once as is. The
                            // boolean is false and the other missing fields are null.
                            NearbyLandmark(
                                it.pageid.toLong(),
                                it.title,
                                LatLng(it.coordinates!![0].lat, it.coordinates!![0].lon),
                                it.description,
                                it.coordinates!![0].type,
                                it.thumbnail?.source,
                                null,
                                false,
                                it.pageid,
                                null,
                                null,
                                null
                            )
                        }.toTypedArray()
                } catch (e: Exception) {
                    Log.d("kesD", "deserialize: $e")
                    arrayOf<NearbyLandmark>()
                }
            }
            4 -> {
                // The tile query must be a JSON object, because asJsonObject throws on arrays and
                // on JsonNull. A null json fails at the !!.
                val query = Gson().fromJson(json!!.asJsonObject, TileQueryResponse::class.java)
                query.features.map {
                    NearbyLandmark(it)
                }.toTypedArray()
            }
            else -> {
                val response = Gson().fromJson(json, PoiResponse::class.java)
                // A POI is kept only if it has an OSM name and its first category is not in this
                // list. Any further categories in category_ids are never checked.
                val exclude = listOf("travel_agency", "artwork")
                response.features.filter {
                    (it.properties.osm_tags?.name != null)
                    &&
                    (!exclude.contains(it.properties.category_ids.values.first().category_name))
                }.map {
                    NearbyLandmark(it)
                }.toTypedArray()
            }
        }
    }

    @Suppress("UNUSED_EXPRESSION")
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any {
        // Kinds 2 and 3 share parseLatLng, and kinds 4, 8 and 9 share parseNearbyLandmarks. Kinds
        // 5 and 10 share parseSearchItems. Any kind not listed falls through to the
        // government-content branch.
        return when(kind){
            1 -> {
                try{
                // The value is first tried as a plain Date. If Gson rejects it, it is read as a
                // Firebase Timestamp and converted with toDate.
                Gson().fromJson(json, Date::class.java)
                }
                catch (e: Exception){
                    Gson().fromJson(json, Timestamp::class.java).toDate()
                }
            }
            2 -> {
                parseLatLng(json)
            }
            3 -> {
                parseLatLng(json)
            }
            0 -> {
                // The entries of the json array are tried in order until one yields a non-empty
                // polygon. Entries whose geojson type is not "Polygon", or that throw, are logged
                // and skipped. The result is an Array<LatLng> holding the outer ring only.
                var country: MutableList<LatLng> = mutableListOf()
                var i = 0
                do{
                    try {
                        val response : BorderResponse = Gson().fromJson(json!!.asJsonArray[i], BorderResponse::class.java)
                        when(response.geojson.type){
                            "Polygon" -> {
                                // Sample f the country size is over 5000
                                val f = ceil((response.geojson.coordinates[0].size / 5000.0)).toInt()
                                // The factor is the ceiling of the outer ring's size over 5000.
                                // 12,000 points give 3, 5,001 give 2, and 5,000 or fewer give 1.
                                country = sampleCoordinates(response.geojson.coordinates[0], f)
                            }

                        }
                    }
                    catch (e: Exception){
                        Log.d("kesD", "deserialize: $e")
                    }
                    // For an empty array, index 0 throws inside the try, i becomes 1, and the loop
                    // ends with an empty result.
                    i += 1
                }while (country.isEmpty() && i < json!!.asJsonArray.size())
                Log.d("kesD", "borders: ${country.size}")
                // This return leaves deserialize directly instead of yielding a value from the
                // when.
                return country.toTypedArray()
            }
            9 -> {
                parseNearbyLandmarks(json)
            }
            6 -> {
                // Kind 6 cleans up a GeoLine in place and returns the same object. If features is
                // null, the object is returned without changes.
                val geoLine = Gson().fromJson(json, GeoLine::class.java)
                if(geoLine.features != null) {
                    // Features whose geometry has neither geometries nor coordinates are dropped.
                    geoLine.features = geoLine.features.filter {
                        (!(it.geometry.geometries == null && it.geometry.coordinates == null))
                    }
                    geoLine.features.forEach {
                        // Point members are removed from geometry collections, so only line-like
                        // geometries remain.
                        if (it.geometry.geometries != null) {
                            it.geometry.geometries =
                                it.geometry.geometries.filter { it.type != "Point" }
                        }
                        if (it.geometry.coordinates != null) {
                            // Flip or move lines that don't start where the previous line ends
                            for (i in 1 until it.geometry.coordinates.size) {
                                val line = it.geometry.coordinates[i]
                                val prevLine = it.geometry.coordinates[i - 1]
                                val x1 = prevLine[prevLine.size - 1][0]
                                val y1 = prevLine[prevLine.size - 1][1]
                                val x2 = line[line.size - 1][0]
                                val y2 = line[line.size - 1][1]
                                val xs1 = line[0][0]
                                val ys1 = line[0][1]
                                // If line i already starts at the previous line's end point, it is
                                // left where it is.
                                if (x1 == xs1 && y1 == ys1) {
                                    continue
                                }
                                if (x1 == x2 && y1 == y2) {
                                    // If line i ends at that point, it is reversed. For example,
                                    // with the previous line ending at (1,1), the line (5,5)→(1,1)
                                    // becomes (1,1)→(5,5).
                                    it.geometry.coordinates[i] = it.geometry.coordinates[i].reversed()
                                    continue
                                }
                                var list: List<List<Double>>? = null
                                var p1 = 0
                                // Otherwise a later line that starts at the previous line's end
                                // point is moved into slot i. Removing before inserting keeps the
                                // list size the same, so the loop bound stays valid.
                                p1 = (i + 1 until it.geometry.coordinates.size).firstOrNull { j ->
                                    it.geometry.coordinates[j][0][0] == x1 && it.geometry.coordinates[j][0][1] == y1
                                } ?: -1
                                list = if (p1 >= 0) it.geometry.coordinates[p1] else null
                                // If no later line starts at the previous end point, a later line
                                // ending there is taken and reversed. If none is found either way,
                                // line i stays and the chain simply breaks at that point.
                                if (list == null) {
                                    // Fall back to a line ending at that point, reversed
                                    p1 = (i + 1 until it.geometry.coordinates.size).firstOrNull { j ->
                                        val c = it.geometry.coordinates[j]
                                        c[c.size - 1][0] == x1 && c[c.size - 1][1] == y1
                                    } ?: -1
                                    list = if (p1 >= 0) it.geometry.coordinates[p1].reversed() else null
                                }
                                if (list != null) {
                                    // p1 is always greater than i, so removing it first does not
                                    // shift slot i. The old line i moves to i+1 and is checked on
                                    // the next pass.
                                    it.geometry.coordinates.removeAt(p1)
                                    it.geometry.coordinates.add(i, list)
                                }
                            }
                        }

                    }
                }
                geoLine
            }
            8 -> {
                parseNearbyLandmarks(json)
            }
            4 -> {
                parseNearbyLandmarks(json)
            }
            7 -> {
                // Kind 7 returns Array<Array<LatLng>>, with one array per polygon. A MultiPolygon
                // entry contributes every ring of every polygon. A Polygon entry contributes only
                // its outer ring. As in kind 0, the loop stops at the first entry that adds
                // anything.
                val country = mutableListOf<Array<LatLng>>()
                var i = 0
                do {
                    try {
                        if(json!!.asJsonArray[i].asJsonObject["geojson"].asJsonObject["type"].asString == "MultiPolygon"){
                           // Country with multi polygons.

                            val response : MultiBorderResponse = Gson().fromJson(json.asJsonArray[i], MultiBorderResponse::class.java)
                            // This factor counts the points of all rings together and uses integer
                            // division with no ceiling. A total of 12,000 points gives 2, and
                            // under 5,000 gives 0. Every ring is sampled with that one value.
                            val size = response.geojson.coordinates.map { it.map { it.size}.sum() }.sum() / 5000
                            response.geojson.coordinates.forEach {
                                it.forEach {
                                    // add poly
                                    country.add(sampleCoordinates(it, size).toTypedArray())
                                }
                            }
                        }
                        else{

                            val response : BorderResponse = Gson().fromJson(json.asJsonArray[i], BorderResponse::class.java)
                            // Sample f the country size is over 5000
                            val f = ceil((response.geojson.coordinates[0].size / 5000.0)).toInt()
                            country.add(sampleCoordinates(response.geojson.coordinates[0], f).toTypedArray())
                        }
                    }
                    catch (e: Exception){
                        Log.d("kesD", "deserialize: $e")
                    }
                    i += 1
                }while (country.isEmpty() && i < json!!.asJsonArray.size())
                Log.d("kesD", "borders: ${country.size}")
                // Like the kind 0 branch, this returns from deserialize directly.
                return country.toTypedArray()
            }
            5 -> {
                parseSearchItems(json)
            }
            10 -> {
                parseSearchItems(json)
            }
            else -> {
                    // Any other kind expects a gov.uk content object. A non-object json throws
                    // ClassCastException here. title, description, details.summary and
                    // public_updated_at are all required, while details.image is optional.
                    val newJson = json as JsonObject
                    val title = newJson["title"].asString
                    val description = newJson["description"].asString
                    val imageJson = newJson["details"].asJsonObject["image"]?.asJsonObject
                    val image: String? = imageJson?.get("url")?.asString
                    // Every "h3" substring is turned into "h5", including any outside tag names.
                    // Site-relative links beginning href="/ become absolute gov.uk links.
                    val content = newJson["details"].asJsonObject["summary"].asString.replace("h3", "h5").replace("href=\"/", "href=\"https://www.gov.uk/")
                    val dateString = newJson["public_updated_at"].asString
                    // The pattern needs three-digit milliseconds and an ISO offset such as Z or
                    // +01:00. Any other format makes parse throw ParseException.
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                    val date = formatter.parse(dateString)
                    GovMivaTec(
                        title = title,
                        description = description,
                        imgUrl = image,
                        textBody = content,
                        lastUpdated = date
                    )
            }
        }

    }
}
