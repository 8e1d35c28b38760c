package uk.co.dalnovan.model.events.ticketmaster


data class Venues(
    val venues: List<Venue>?
) {
    /**
     * Only the first venue is used; a null or empty list gives null.
     */
    fun getInfoTxt(): String? {
        if (venues?.getOrNull(0) != null){
            // The city appears only when the venue name does not already contain it.
            return if (!venues[0].name.contains(venues[0].city.name, true)) {
                "${venues[0].name}, ${venues[0].city.name}, ${venues[0].country.name}"
            } else {
                "${venues[0].name}, ${venues[0].country.name}"
            }
        } else return null
    }
}
