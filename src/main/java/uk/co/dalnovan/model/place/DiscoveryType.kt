/*
 * Classes a place for discovery as country, city, landmark or undiscoverable.
 */
package uk.co.dalnovan.model.place

enum class DiscoveryType {
    COUNTRY,
    CITY,
    LANDMARK,
    UNDISCOVERABLE
}
