/*
 * Routes toolbar clicks, fragment results and activity results into one maps fragment. A fragment
 * result can stop exploring and drop the most recently drawn path. Activity results are dispatched
 * on their SelectionType extra, and a place selection chooses between selecting a point, selecting
 * a country, showing a discovery or opening the discovery sheet. An OK result that carries a
 * placeName and does not return early also sets the map title.
 */
package app.map.tasks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentResultListener
import app.location.utils.parseLatLng
import app.location.utils.toKeyString
import uk.co.dalnovan.R
import uk.co.dalnovan.model.map.ZoomState
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.ui.map.MapsFragment

/**
 * Keeps no state besides the fragment, so every callback reads and changes state owned by the
 * fragment and its view models.
 */
class MapsResultHandler(private val fragment: MapsFragment):
    ActivityResultCallback<ActivityResult>,
    FragmentResultListener,
    Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = fragment.onToolbarItemClicked(item)
    /**
     * Stops exploring when the result asks for it and removes the last path if one is given.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        Log.d("MapsDebug", "explore res: $bundle")
        if (bundle.getBoolean("stopExploring", false)) {
            fragment.mapViewModel.toggleExploring(false)
            fragment.stopExploring()
            // A missing key defaults to -1 and removes nothing. The id is not used to find the
            // line: any other value removes the last entry of paths.
            bundle.getLong("removePathId", -1L).takeIf {
                it != -1L
            }?.apply {
                val polylineManager = fragment.binding!!.mapView.polylineManager
                // removeLastOrNull turns an empty path list into a no-op.
                polylineManager.paths.removeLastOrNull()?.let { polylineManager.removeLine(it) }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Any result code other than RESULT_OK is ignored.
        when(result!!.resultCode) {
            Activity.RESULT_OK -> {
                val data: Intent? = result.data
                Log.d("MapsDebug", "getSearchIntentLauncher: ${data?.extras?.let { extras -> extras.keySet().map { key -> "$key - ${extras.get(key)}" } }}")
                // A missing or unknown SelectionType skips this dispatch but still reaches the
                // title update below.
                when(data?.getStringExtra("SelectionType")) {
                    "path" -> {
                        // A selected path needs no handling here
                    }
                    "discovery" -> {
                        fragment.navigateSheet(R.id.action_show_discovery, data?.extras)
                    }
                    "place" -> {
                        // A missing discoveryLatLng returns before the title update. The string
                        // must be in the format that parseLatLng reads.
                        val newDiscoveryLatLng: String = data?.getStringExtra("discoveryLatLng") ?: return
                        val newPoint = newDiscoveryLatLng.parseLatLng()
                        // A missing zoomStateId becomes -1. When getState yields null for an id,
                        // the handler also ends.
                        val newZoomState = data.getIntExtra("zoomStateId", -1).let { ZoomState.getState(it) } ?: return
                        val newPlaceName = data.getStringExtra("placeName")
                        // The cast throws if the DiscoveryType extra is missing or of another
                        // type.
                        val discoveryType = data.getSerializableExtra("DiscoveryType") as DiscoveryType
                        val isUndiscoverable = data.getBooleanExtra("isUndiscoverable", false)
                        // Branches are tried in order, so an undiscoverable place is selected as a
                        // point at any zoom. A COUNTRY result with no user country falls through
                        // to the placeName check.
                        when {
                            isUndiscoverable -> {
                                fragment.selectPoint(newPoint, newZoomState, true)
                            }
                            newZoomState.id == ZoomState.COUNTRY && fragment.mapViewModel.userCountry.value != null -> {
                                fragment.selectCountry(newPoint, newZoomState)
                            }
                            // State and city selections hand all of the incoming extras on to
                            // showDiscovery.
                            newZoomState.id == ZoomState.STATE || newZoomState.id == ZoomState.CITY -> {
                                fragment.showDiscovery(newPoint, newZoomState, bundle = data.extras)
                            }
                            // At other zoom levels, a named place clears the map annotations and
                            // opens the discovery sheet with a new bundle. That bundle holds only
                            // the point's key string, the name and the type.
                            newPlaceName != null -> {
                                fragment.binding!!.mapView.clearMapAnnotations()
                                val bundle = Bundle().apply {
                                    putString("discoveryLatLng", newPoint.toKeyString())
                                    putString("placeName", newPlaceName)
                                    putSerializable("DiscoveryType", discoveryType)
                                }

                                fragment.navigateSheet(
                                        R.id.action_show_discovery,
                                        bundle,
                                )
                            }
                            else -> fragment.selectPoint(newPoint, newZoomState, true)
                        }
                    }
                }
                // Path and discovery selections reach this too.
                data?.getStringExtra("placeName")?.apply {
                    fragment.mapViewModel.setTitle(this)
                }
            }
        }
    }

}
