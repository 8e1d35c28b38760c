/*
 * Describes one searchable product and derives a display price and a main image from its nested
 * pricing and images.
 */
package uk.co.dalnovan.model.thingstodo.responses.search

import uk.co.dalnovan.model.thingstodo.responses.shared.Destination
import uk.co.dalnovan.model.thingstodo.responses.shared.Duration
import uk.co.dalnovan.model.thingstodo.responses.shared.Image
import uk.co.dalnovan.model.thingstodo.responses.shared.TranslationInfo
import uk.co.dalnovan.model.thingstodo.responses.shared.Variant

data class ThingsToDoProduct(
  val confirmationType: String,
  val description: String,
  val destinations: List<Destination>,
  val duration: Duration?,
  val flags: List<String>,
  val images: List<Image>,
  val itineraryType: String,
  val pricing: Pricing,
  val productCode: String,
  val productUrl: String,
  val reviews: Reviews?,
  val tags: List<Int>,
  val title: String,
  val translationInfo: TranslationInfo,
) {
  /**
   * Shortcut to the summary's starting price, without currency or discount.
   */
  val price get() = pricing.summary.fromPrice
  val mainImage: Variant get() {
    // Prefers an image flagged as cover and otherwise takes the first, so images must not be
    // empty.
    val image = images.firstOrNull { it.isCover } ?: images[0]
    val variant = image.variants.sortedBy { it.height }.let {
      // Takes the middle variant by height: with four variants, 4 / 2 = 2 selects the third
      // shortest.
      it.elementAt(it.size / 2)
    }
    return variant
  }
}
