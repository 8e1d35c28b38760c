/*
 * Currency record whose symbolOrId falls back to the id when symbol is null.
 */
package uk.co.dalnovan.model.countries

data class Currency(
    val id: String,
    val name: String,
    val symbol: String?
) {

    val symbolOrId get() = symbol ?: id
}
