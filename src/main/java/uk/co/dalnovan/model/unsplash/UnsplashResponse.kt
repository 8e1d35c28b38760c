/*
 * Wraps a page of search results and picks photos from it: getTopPhotos keeps results with a tag
 * title inside the place name, matched case-insensitively, and getMainPhoto builds a credited
 * PlacePhoto from the first of them.
 */
package uk.co.dalnovan.model.unsplash

import uk.co.dalnovan.model.unsplash.photos.PlacePhoto

data class UnsplashResponse(
        val results: List<Result>,
        val total: Int,
        val total_pages: Int
) {
    fun getMainPhoto(place: String): PlacePhoto? {
        val topPhotos = getTopPhotos(place)
        // Gives null only when results is empty.
        val photo = topPhotos.getOrNull(0) ?: results.getOrNull(0)
        return photo?.let {
            PlacePhoto(it.urls.regular, it.user.name, "${it.user.links.html}?utm_source=uk.co.dalnovan&utm_medium=referral")
        }
    }

    // Results with a tag title found in the place name; all results if none match
    fun getTopPhotos(place: String): List<Result> {
        val topPhotos =
                results
                        .filter { result -> result.tags.map { it.title }.any { place.contains(it, true) } }
        return topPhotos.ifEmpty { results }
    }

    /**
     * Throws NoSuchElementException when results is empty.
     */
    fun getRandomPhoto(): String {
        return results.random().urls.regular
    }
}
