/*
 * Immutable price breakdown with one currency field, covering base, addon, promotion, total and
 * upfront amounts, plus mandatory addons, partner terms and a Promotion.
 */
package uk.co.dalnovan.model.tour.shared

import uk.co.dalnovan.model.tour.search.MandatoryAddon
import uk.co.dalnovan.model.tour.search.Promotion

data class Prices(
    val based_on: String,
    val currency: String,
    val mandatory_addons: List<MandatoryAddon>,
    val partner_info: PartnerInfo,
    val price_addons: Double,
    val price_base: Double,
    val price_promotion: Double,
    val price_total: Double,
    val price_total_upfront: Double,
    val promotion: Promotion
)
