/*
 * Holds optional product search filters and maps flag strings to chip view ids and back.
 * lowestPrice defaults to 0 and every other field to null.
 */
package uk.co.dalnovan.model.thingstodo.requests.product

import uk.co.dalnovan.R

data class Filtering(var destination: String? = null,
                               var endDate: String? = null,
                               var highestPrice: Int? = null,
                               var startDate: String? = null,
                               var flags: List<String>? = null,
                               var lowestPrice: Int? = 0) {
    companion object {
        /**
         * The literals equal the constants below, so "SKIP_THE_LINE", the value of SKIP_LINE, maps
         * to skip_line_chip. Unknown strings give null.
         */
        fun getFlagIds(id: String) : Int? {
            return when(id) {
                "FREE_CANCELLATION" -> R.id.free_cancel_chip
                "PRIVATE_TOUR" -> R.id.private_tour_chip
                "SKIP_THE_LINE" -> R.id.skip_line_chip
                else -> null
            }
        }
        /**
         * This is the inverse of getFlagIds; any other chip id gives null.
         */
        fun getFlags(chipId: Int) : String? {
            return when(chipId) {
                R.id.free_cancel_chip -> FREE_CANCELLATION
                R.id.private_tour_chip -> PRIVATE_TOUR
                R.id.skip_line_chip -> SKIP_LINE
                else -> null
            }
        }
        const val FREE_CANCELLATION: String = "FREE_CANCELLATION"
        const val PRIVATE_TOUR: String = "PRIVATE_TOUR"
        const val SKIP_LINE: String = "SKIP_THE_LINE"
    }
}
