/*
 * Holds an access token string, its token type and its expires_in value.
 */
package uk.co.dalnovan.model.tour.token

data class TourRadarToken(
    val access_token: String,
    val expires_in: Int,
    val token_type: String
)
