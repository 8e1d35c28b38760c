package uk.co.dalnovan.model.openroute.elevation

/** One point of an elevation profile: meters along the route and meters above sea level. */
data class ElevationPoint(val distance: Float, val elevation: Float)
