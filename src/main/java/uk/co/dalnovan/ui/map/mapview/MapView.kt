/*
 * A Mapbox map view that draws country fills, recorded paths, planned routes and markers, and
 * keeps the camera following the location puck. Country polygons are built once from allCountries
 * on the first updateCountryFill call; later calls only re-fill them when the zoom-derived opacity
 * changes or a mode change forces it. Camera moves go through moveCamera and animateCamera, which
 * clear selections shortly afterwards, while the two indicator listeners recenter and rotate the
 * camera on each puck update. The map and the lateinit managers must be assigned before most
 * methods run, and setCountries must run before the first fill.
 */
package uk.co.dalnovan.ui.map.mapview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.SourceQueryOptions
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.InvalidPluginConfigurationException
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorBearingChangedListener
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.location.utils.toPoint
import app.location.utils.toPointList
import app.mapmarkers.MarkerLayer
import app.mapmarkers.PolygonLayer
import app.mapmarkers.PolylineManager
import ui.MapAction
import shapes.ExplorerPolygon
import uk.co.dalnovan.R
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.map.MapMarker
import uk.co.dalnovan.model.map.ZoomState
import uk.co.dalnovan.model.openroute.route.Route
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.model.path.areaAroundPoint
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.model.wikiPage.NearbyLandmarkKt
import uk.co.dalnovan.ui.sheet.mapPreferences.LineOption

class MapView : com.mapbox.maps.MapView, OnIndicatorBearingChangedListener,
  OnIndicatorPositionChangedListener {

  @Throws(InvalidPluginConfigurationException::class)
  constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

  @Throws(InvalidPluginConfigurationException::class)
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  /**
   * Assigned from outside after construction; any method that touches one of these before
   * assignment throws.
   */
  lateinit var map: MapboxMap
  lateinit var polylineManager: PolylineManager
  lateinit var polygonManager: PolygonLayer
  lateinit var markerManager: MarkerLayer
  /**
   * Read by updateCountryFill only while no country polygons exist yet, so it must be assigned
   * first, which setCountries does.
   */
  lateinit var allCountries: List<Country>
  /**
   * Switching to or from MapAction.Countries changes the map style in setCountryMode.
   */
  private var countryMode: MapAction = MapAction.Default()
  var greenColour = context.getColor(R.color.pie_chart_2)
  var exploring = false

  /**
   * Opacity comes from the two flags first, otherwise from (3 / zoom - 0.5) * 6, clamped to 0..1.
   * For example, zoom 4 gives 1.5, clamped to 1; zoom 5 gives 0.6; zoom 6 and above give 0 or
   * less, clamped to 0. So fills are solid below about zoom 4.5 and gone by zoom 6.
   */
  fun updateCountryFill(
    zoom: Float = map.cameraState.zoom.toFloat(),
    force: Boolean = false,
  ) {
    val countryMode = countryMode
    val mapManager = polygonManager

    var countryFillOpacity = if (showCountriesAtFullColour) {
      1f
    } else if (hideCountries) {
      0f
    } else {
      (3 / zoom - .5f) * 6
    }

    countryFillOpacity =
      if (countryFillOpacity < 0.0f) 0.0f
      else if (countryFillOpacity > 1.0f) 1.0f
      else countryFillOpacity

    val polygons = mapManager.polygons
    // First call creates one polygon per country, coloured as for MapAction.Default whatever the
    // current mode is, with the outline kept fully opaque.
    if (polygons.isEmpty()) {
      allCountries.forEach { country ->
        val isHighlighted = mapManager.highlightedCodes?.contains(country.id) == true
        val colour = mapManager.colorFor(
          country.id,
          isHighlighted,
          context,
          MapAction.Default(),
        )

        polygons.add(
          ExplorerPolygon(
            country.id,
            mapManager.polygonManager.create(
              PolygonAnnotationOptions()
                .withFillColor(
                  ColorUtils.setAlphaComponent(colour, (96.0 * countryFillOpacity).toInt())
                )
                .withFillOutlineColor(ColorUtils.setAlphaComponent(colour, 255))
                .withFillOpacity(96.0 * countryFillOpacity)
                .withPoints(emptyList())
                .withPoints(country.geometry.coordinates.polygonset.map {
                  it.polygon.toPointList(false)
                })
                .withFillSortKey(0.0)
            ),
            isHighlighted,
          )
        )
      }
      Log.d("jdoeWtf", "createCountries: ${polygons.getOrNull(0)}")
    } else if (mapManager.lastFillOpacity != countryFillOpacity.toDouble() || force) {
      polygons.forEach {
        mapManager.applyFill(
          it,
          force,
          countryFillOpacity.toDouble(),
          context,
          countryMode
        )
      }
      // All polygons are pushed to the annotation manager in a single update after their fills are
      // changed.
      mapManager.polygonManager.update(polygons.map { it.polygon })

      // In Fill and Countries modes, 0.0 is stored instead of the real opacity. The next call
      // therefore re-applies fills unless its computed opacity is itself 0.
      mapManager.lastFillOpacity = when (countryMode) {
        is MapAction.Fill, is MapAction.Countries -> 0.0
        else -> countryFillOpacity.toDouble()
      }

      // On a forced refresh, the selected polygon's data is parsed as a MapMarker. If it marks a
      // country, that country's polygon is re-filled again with the current mode.
      if (force && mapManager.selectedPolygon != null) {
        val marker = Gson().fromJson(mapManager.selectedPolygon?.data, MapMarker::class.java)
        if (marker.isCountry) {
          val polygon = polygons.firstOrNull { it.id == marker.countryCode }
          polygon?.let {
            polygonManager.applyFill(
              polygon,
              true,
              countryFillOpacity.toDouble(),
              context,
              countryMode
            )
          }
        }
      }
    }

    // The selected country fades out between zoom 15 and 17
    val selectionOpacity = when (zoom) {
      in 0f..15f -> 1.0
      in 15f..17f -> ((17f - zoom) / 2f).toDouble()
      else -> 0.0
    }

    // The outer check is also true when nothing is selected (null differs from any number). The
    // inner null check stops that case, and a real selection is only updated when its opacity
    // actually changes.
    if (polygonManager.selectedPolygon?.fillOpacity != selectionOpacity) {
      if (polygonManager.selectedPolygon != null) {
        Log.d("jdoeD", "colourSelectedPolygon: $selectionOpacity")
        polygonManager.selectedPolygon?.fillOpacity = selectionOpacity
        polygonManager.polygonManager.update(polygonManager.selectedPolygon!!)
      }
    }
  }

  var showCountriesAtFullColour = false
  var hideCountries = false

  /**
   * Suspends until a single querySourceFeatures callback arrives. A null result resumes with an
   * empty list.
   */
  suspend fun queryNearbyLandmarks(location: LatLng): List<NearbyLandmark> {
    return suspendCoroutine { continuation ->
      val points = location.areaAroundPoint(10_000 / 2).map { it.toPoint() }
      val polygon = Polygon.fromLngLats(listOf(points))

      val expression = Expression.within(polygon)

      val acceptedTypes = listOf("Beach")
      val acceptedClasses = listOf(
        "landmark",
        "park_like",
        "religion",
        "arts_and_entertainment",
        "historic",
        "visitor_amenities"
      )
      val excludedCategories =
        listOf("Casino", "Golf Course", "Playground")
      val excludedTypes = listOf("leisure_playground", "Information", "Board", "Guidepost")

      map.querySourceFeatures(
        "composite",
        SourceQueryOptions(listOf("poi_label", "natural_label"), expression)
      ) {
        // A feature is kept when its type is Beach or its class is in the accepted list, it has
        // both a name and an id, and neither its category_en nor its type is excluded. Duplicates
        // by name keep the first feature seen.
        val features = it.value
          ?.filter { queriedFeature ->
            (acceptedTypes.contains(queriedFeature.feature.getStringProperty("type")) ||
                acceptedClasses.contains(queriedFeature.feature.getStringProperty("class"))) &&
                queriedFeature.feature.getStringProperty("name") != null &&
                queriedFeature.feature.id() != null &&
                !excludedCategories.contains(
                  queriedFeature.feature.getStringProperty("category_en")
                ) &&
                !excludedTypes.contains(queriedFeature.feature.getStringProperty("type"))
          }
          ?.distinctBy { queriedFeature ->
            queriedFeature.feature.getStringProperty("name")
          }

        // Only features with a resolvable LatLng become landmarks. The sort key function also
        // stores each landmark's distance from location and clears its points, so the results come
        // back nearest first with distanceInMeters filled in.
        continuation.resume(
          features?.mapNotNull { feature ->
            NearbyLandmarkKt.getLatLng(feature)?.let { NearbyLandmark(feature) }
          }?.sortedBy { landmark ->
            landmark.distanceInMeters = distanceDiff(
              location,
              landmark.latLng
            ).toInt()
            landmark.points = null
            landmark.distanceInMeters
          } ?: emptyList()
        )
      }
    }
  }

  /**
   * Clears the planned route line and the waypoint markers together, leaving recorded paths
   * untouched.
   */
  fun removeWaypoints() {
    Log.d("jdoeD", "removeWaypoints: ")
    polylineManager.setPlannedPaths(null, resources, null)
    markerManager.clearWaypoints()
  }

  fun updatePolylineStyle(withStroke: Boolean) {
    polylineManager.togglePaths(withStroke, null)
  }

  /**
   * Countries mode uses satellite imagery, otherwise the landmark style from resources. No reload
   * happens when the current style URI already matches.
   */
  fun applyMapStyle(showCountries: Boolean) {
    val style = if (showCountries) SATELLITE_STYLE
    else context.getString(R.string.mapbox_landmark_style)
    if (style != map.getStyle()?.styleURI) map.loadStyleUri(style)
  }

  /**
   * Drops the country selection and deletes the selected point annotation. A highlighted line is
   * un-highlighted and paths are redrawn with their stroke.
   */
  fun clearMapAnnotations() {
    polygonManager.clearSelection()
    markerManager.selectedMarker?.let {
      markerManager.poiMarkers.delete(it)
    }
    markerManager.selectedMarker = null
    if (polylineManager.highlightedLine != null) {
      polylineManager.highlightedLine = null
      polylineManager.togglePaths(true, null)
    }
  }

  /**
   * Null point or zoom leave those camera values unchanged. Missing padding becomes zero insets,
   * replacing any earlier padding.
   */
  fun moveCamera(
    point: Point?,
    zoom: Double?,
    animate: Boolean,
    padding: EdgeInsets?
  ) {
    val cameraOptions = CameraOptions.Builder()
      .zoom(zoom)
      .center(point)
      .padding(padding ?: EdgeInsets(ZERO_DOUBLE, ZERO_DOUBLE, ZERO_DOUBLE, ZERO_DOUBLE))
      .build()

    animateCamera(cameraOptions, animate)
  }

  fun animateCamera(
    cameraOptions: CameraOptions,
    animate: Boolean,
  ) {
    if (animate) map.flyTo(cameraOptions)
    else map.setCamera(cameraOptions)

    // Selections are cleared 250 ms after every camera change, whether or not a flyTo animation
    // has finished by then.
    postDelayed({
      clearMapAnnotations()
    }, 250)
  }

  /**
   * Recenters on each puck move. The camera zooms to 15 only when below it, so zoom 12 jumps to 15
   * while zoom 17 stays. The gesture focal point follows the puck so pinch zoom centres on it.
   */
  override fun onIndicatorPositionChanged(point: Point) {
    val currentZoom = currentZoom
    val newZoomLevel = if (15.0 > currentZoom) 15.0 else null
    val cameraOptions = CameraOptions.Builder()
      .zoom(newZoomLevel)
      .center(point)
      .build()
    map.setCamera(cameraOptions)
    gestures.focalPoint = map.pixelForCoordinate(point)
  }

  /**
   * Assigns the country list and immediately runs a fill pass, which creates the polygons if none
   * exist.
   */
  fun setCountries(countries: List<Country>) {
    allCountries = countries
    Log.d(
      "jdoeD",
      "setCountries: ${countries.mapNotNull { it.region }.distinct()}"
    )
    updateCountryFill()
  }

  /**
   * The style changes only when entering or leaving Countries mode. The mode is stored before the
   * forced refill, so applyFill sees the new value.
   */
  fun setCountryMode(countryMode: MapAction) {
    val countries = countryMode is MapAction.Countries

    if (countries || this.countryMode is MapAction.Countries) {
      applyMapStyle(countries)
    }
    this.countryMode = countryMode
    updateCountryFill(force = true)
  }

  /**
   * Appends the point to both the solid and stroke lines of the newest path and sends them in one
   * update. It does nothing when no paths are drawn.
   */
  fun setLastLocation(point: Point) {
    if (polylineManager.paths.isNotEmpty()) {
      val lastLine = polylineManager.paths.last()
      lastLine.solidLine.let { solidLine ->
        val points = solidLine.points.toMutableList()
        points.add(point)
        solidLine.points = points
      }
      lastLine.strokeLine.let { strokeLine ->
        val points = strokeLine.points.toMutableList()
        points.add(point)
        strokeLine.points = points
      }
      polylineManager.annotationManager.update(
        listOf(
          lastLine.solidLine, lastLine.strokeLine
        )
      )
    }
  }

  /**
   * When more paths arrive than are drawn, all are handed to createPaths. Each path with at least
   * two points and no marker whose data equals its id as JSON gets a walking start marker.
   * Otherwise only the newest polyline is replaced, and only when its point count differs.
   */
  fun setPathPoints(newPaths: List<Path>) {
    if (newPaths.size > polylineManager.paths.size) {
      polylineManager.createPaths(newPaths, resources)

      markerManager.run {
        newPaths.filter { path ->
          path.points.size > 1 &&
              annotations.none { annotation ->
                annotation.getData() == Gson().toJsonTree(path.id)
              }
        }.forEach { points ->
          annotations.add(
            poiMarkers.create(
              PointAnnotationOptions()
                .withPoint(points.points.first().toPoint())
                .withIconImage(
                  ContextCompat.getDrawable(context, R.drawable.ic_path_event_walking)!!
                    .toBitmap()
                )
                .withIconAnchor(IconAnchor.CENTER)
                .withSymbolSortKey(3.5)
                .withData(Gson().toJsonTree(points.id))
            )
          )
        }
      }
    } else if (newPaths.isNotEmpty()) {
      val lastLine = newPaths.last().points.toPointList(false)

      if (polylineManager.paths.isNotEmpty()) {
        polylineManager.paths.last().let { polyline ->
          if (polyline.solidLine.points.size != lastLine.size) {
            polyline.solidLine.points = lastLine
            polyline.strokeLine.points = lastLine
            polylineManager.annotationManager.update(
              listOf(
                polyline.solidLine, polyline.strokeLine
              )
            )
          }
        }
      }
    }
  }

  /**
   * An empty waypoint list clears waypoint markers, but a null route does not. The end segment is
   * drawn as a tentative path only when tentativeEnd is true.
   */
  fun setRoute(route: Route?) {
    if (route?.waypoints?.isEmpty() == true) {
      markerManager.clearWaypoints()
    }

    if (route != null && route.points.isNotEmpty()) {
      polylineManager.setPlannedPaths(
        route.points, resources,
        null
      )
      polylineManager.setTentativePath(
        if (route.tentativeEnd == true) route.endSegment
        else null,
        resources
      )
    } else {
      polylineManager.setPlannedPaths(null, resources, null)
      polylineManager.setTentativePath(null, resources)
    }
  }

  val currentZoom: Double
    get() = map.cameraState.zoom

  fun setTrailColour(colour: LineOption) {
    polylineManager.setColours(colour, context)
  }

  val zoomState: ZoomState
    get() = ZoomState.getState(map.cameraState.zoom)

  fun refreshCountryFill() = updateCountryFill()

  /**
   * Linear scale over zoom, from 0.5 at zoom 0 to 3.0 at zoom 15. Zoom 7.5 gives 1.75, and beyond
   * the last stop the value stays at 3.0. It is returned as JSON text.
   */
  val puckScaleExpression: String
    get() = interpolate {
      linear()
      zoom()
      stop {
        literal(0)
        literal(0.5)
      }
      stop {
        literal(15)
        literal(3.0)
      }
    }.toJson()

  companion object {
    private const val SATELLITE_STYLE = "mapbox://styles/mapbox/satellite-v9"
    private const val ZERO_DOUBLE = 0.0
  }

  /**
   * Rotates the camera to the puck bearing, leaving centre and zoom as they are.
   */
  override fun onIndicatorBearingChanged(bearing: Double) {
    map.setCamera(
      CameraOptions.Builder()
        .bearing(bearing)
        .build()
    )
  }


  /**
   * Bounds carry only a max zoom, so the camera cannot zoom in past this value.
   */
  fun setMaxZoom(zoom: Double) {
    val boundPuck = CameraBoundsOptions.Builder().maxZoom(zoom).build()
    map.setBounds(boundPuck)
  }
}
