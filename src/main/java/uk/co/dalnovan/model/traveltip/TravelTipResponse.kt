package uk.co.dalnovan.model.traveltip

/** Missing from the tree; written from its caller (TravelTipsRepo): the answers of one request. */
data class TravelTipResponse(
    val answers: List<TravelTip>,
)
