package app.map.location

import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedFeature
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.model.wikiPage.NearbyLandmarkKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes selectAtPoint with the first rendered feature at the tap, and that feature as a landmark
 * when it is a named point of interest with a position.
 */
class QueryFeaturesCallback(
    private val continuation: Continuation<Pair<QueriedFeature?, NearbyLandmark?>>
) : com.mapbox.maps.QueryFeaturesCallback {
    override fun run(features: Expected<String, List<QueriedFeature>>) {
        val feature = features.value?.firstOrNull()
        val landmark = feature?.takeIf {
            it.feature.id() != null && it.feature.getStringProperty("name") != null &&
                NearbyLandmarkKt.getLatLng(it) != null
        }?.let { NearbyLandmark(it) }
        continuation.resume(Pair(feature, landmark))
    }
}
