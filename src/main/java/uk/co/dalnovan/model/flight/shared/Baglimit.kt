/*
 * Groups hand, hold and personal-item limits as Ints, where only the four personal_item fields are
 * nullable, so those alone may arrive as null.
 */
package uk.co.dalnovan.model.flight.shared

data class Baglimit(
    val hand_height: Int,
    val hand_length: Int,
    val hand_weight: Int,
    val hand_width: Int,
    val hold_dimensions_sum: Int,
    val hold_height: Int,
    val hold_length: Int,
    val hold_weight: Int,
    val hold_width: Int,
    val personal_item_height: Int?,
    val personal_item_length: Int?,
    val personal_item_weight: Int?,
    val personal_item_width: Int?
)
