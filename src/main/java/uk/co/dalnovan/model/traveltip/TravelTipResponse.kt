package uk.co.dalnovan.model.traveltip

/** The answers the travel tip service returns for a batch of questions. */
data class TravelTipResponse(
    val answers: List<TravelTip>
)
