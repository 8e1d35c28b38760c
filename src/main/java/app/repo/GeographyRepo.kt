/*
 * Looks up region border polygons by a text query and, when a point is given, keeps them only if
 * one of them contains that point; failed requests are reported and yield null.
 */
package app.repo

import android.util.Log
import api.NominatimApi
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import viewgroup.reportFailure

class GeographyRepo(private val api: NominatimApi) {
    suspend fun getRegionBorders(query: String, point: LatLng?): List<List<LatLng>>? {
        Log.d("kesD", "getRegionBorders: making req: $query" )
        val response =
                asResponse { api.searchPolygon(query, "1", "json") }
        Log.d("kesD", "getRegionBorders: $response" )

        // Any result other than ApiSuccess is handled as an Error, whose exception is reported
        // before null is returned.
        return when (response) {
            is ApiResult.ApiSuccess -> {
                val data = response.data

                //convert data to List<List<LatLng>>
                data.map {
                    it.toList()
                }.let { borders ->
                    //with a point given, the borders only count if one of them contains it
                    if (point == null || borders.any { PolyUtil.containsLocation(point, it, true) }) borders else null
                }
            }
            else -> {
                (response as ApiResult.Error).exception.reportFailure()
                null
            }
        }
    }
}
