/*
 * Loads a geo line for the URL's "ids" query parameter.
 */
package app.repo

import android.net.Uri

class BordersRequest(
    private val repo: WikiRepo,
    private val url: String
) {

    suspend fun load() = repo.pageStore.getGeoLine("1", Uri.parse(url).getQueryParameter("ids")!!)

}
