/*
 * Holds partner booking-fee and commission figures with their calculation base and contract type.
 */
package uk.co.dalnovan.model.tour.shared

data class PartnerInfo(
    val booking_fee_rate: Int,
    val booking_fee_value: Int,
    val calculation_base: String,
    val commission_rate: Double,
    val commission_value: Double,
    val contract_type: String
)
