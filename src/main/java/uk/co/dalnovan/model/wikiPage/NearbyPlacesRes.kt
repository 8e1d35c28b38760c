/*
 * Wraps a list of nearby page entries as one object.
 */
package uk.co.dalnovan.model.wikiPage

data class NearbyPlacesRes(val places: List<NearbyPlaceRes>)
