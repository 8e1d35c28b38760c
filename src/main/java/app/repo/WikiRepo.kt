/*
 * Looks up one Wikipedia page through WikiApi, trying in turn a language-specific endpoint, the
 * default endpoint, a fallback title, and finally a nearby-landmark search ranked by title
 * similarity. queryWikiPage does each lookup and keeps the first page of a usable response. A page
 * found this way is discarded if it lies more than 10000 from the given location. Otherwise its
 * geo lines can be loaded through BordersRequest.
 */
package app.repo

import com.google.android.gms.maps.model.LatLng
import api.GeoLineApi
import api.WikiApi
import app.location.utils.similarity
import app.location.utils.toKeyString
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.model.wikiPage.PagesRes
import uk.co.dalnovan.model.wikiPage.WikiPage

class WikiRepo(
    val wikiApi: WikiApi,
    val pageStore: GeoLineApi,
) {

    /**
     * The id takes priority over the title in every lookup. With a non-English lang, the default
     * endpoint is retried with the same id and title, and fallbackTitle is never tried there.
     */
    suspend fun getWikiPage(
        wikiPageId : Int? = null,
        title: String? = null,
        fetchGeoLine : Boolean = false,
        fallbackTitle: String? = null,
        lang: String? = null,
        location : LatLng? = null ,
        searchByLocation : Boolean = false
    ): WikiPage? {
        var page: WikiPage? = null
        if (lang != null && lang != "en") {
            page = queryWikiPage(title, wikiPageId, "https://$lang.wikipedia.org/w/api.php/")
            if (page == null) {
                page = queryWikiPage(title, wikiPageId, null)
            }
        } else {
            page = queryWikiPage(title, wikiPageId, null)

            if (page == null && fallbackTitle != null) {
                page = queryWikiPage(fallbackTitle, null, null)
            }
        }
        // Fall back to the nearby landmark whose title best matches
        if (page == null && searchByLocation) {

            // The location search needs both a location and a title; if either is missing, the
            // result stays null.
            page = if (location != null && title != null) {
                responseOrNull<WikiPage?> {
                    val nearby = wikiApi.getNearbyLandmarks(
                        location.toKeyString(), "json", "geosearch", "query",
                        "coordinates|pageimages|description|mapdata", 500, 50, "type", 500
                    )
                    var page: NearbyLandmark? = null
                    if (nearby.isNotEmpty()) {
                        page = nearby[0]
                        // The strict < keeps the earliest best match: similarities 0.4, 0.7, 0.7
                        // select index 1.
                        var lastSim = similarity(nearby[0].title, title)
                        for (index in 1 until nearby.size) {
                            val sim = similarity(nearby[index].title, title)
                            if (lastSim < sim) {
                                page = nearby[index]
                                lastSim = sim
                            }
                        }
                    }
                    if (page == null) return@responseOrNull null

                    // The recursive call uses default arguments, so it does no fallback, location
                    // search or distance check, and it cannot recurse further.
                    if (similarity(page.title, title) > 0.5) getWikiPage(
                        wikiPageId = page.wikiPageId,
                        title = page.title
                    ) else null
                }
            } else {
                null
            }

        }
        // The check also applies to pages found directly; a page beyond the limit returns null
        // before any geo lines are fetched.
        if (location != null && !page?.coordinates.isNullOrEmpty()) {
            if (distanceDiff(location, page?.latLng!!) > 10000) {
                return null
            }
        }
        // The local copy allows the smart cast to non-null in the call below.
        val pageGeoStoreUrl = page?.geoLineUrl
        if (fetchGeoLine && page != null && pageGeoStoreUrl != null) {
            page.geoLines = responseOrNull { BordersRequest(this, pageGeoStoreUrl).load() }
        }
        return page
    }

    private suspend fun queryWikiPage(
        title: String?,
        wikiPageId: Int?,
        baseUrl: String?
    ): WikiPage? {
        val res: PagesRes? = responseOrNull {
            // Without a baseUrl, or when getPages yields null, getPagesByIds queries the default
            // endpoint instead.
            val page = baseUrl?.let {
                wikiApi.getPages(
                    it,
                    wikiPageId,
                    if (wikiPageId == null) title else null,
                    "json",
                    "query",
                    "extracts|pageimages|coordinates|mapdata|description",
                    "yep",
                    "original",
                    "any",
                    "wiki"
                )
            }
            page ?: wikiApi.getPagesByIds(
                wikiPageId,
                if (wikiPageId == null) title else null,
                "json",
                "query",
                "extracts|pageimages|coordinates|mapdata|description",
                "yep",
                "original",
                "any",
                "wiki"
            )
        }
        // Only the first page of a response that passes notEmptyOrAmbiguous is returned.
        return if (res == null || !res.notEmptyOrAmbiguous()) {
            null
        } else {
            res.pages[0]
        }
    }

}
