/*
 * Holds a price range whose upper bound may be null.
 */
package uk.co.dalnovan.model.thingstodo.requests.search

data class Price(
    val from: Int,
    val to: Int?
) {
    /**
     * Price(0, null) is the default; Price(0, 50) and Price(5, null) are not.
     */
    fun isDefault(): Boolean = from == 0 && to == null
}
