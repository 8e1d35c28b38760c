package uk.co.dalnovan.model.events.ticketmaster

import lg.r_2

data class Venues(
    val venues: List<Venue>?
) {
    /**
     * Only the first venue is used; a null or empty list gives null.
     */
    fun getInfoTxt(): String? {
        if (venues?.getOrNull(0) != null){
            // The city appears only when G0 returns false.
            return if (!r_2.G0(venues[0].name, venues[0].city.name, true)) {
                "${venues[0].name}, ${venues[0].city.name}, ${venues[0].country.name}"
            } else {
                "${venues[0].name}, ${venues[0].country.name}"
            }
        } else return null
    }
}
