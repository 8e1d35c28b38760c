/*
 * Holds an OAuth access token response, in which the scope may be missing.
 */
package uk.co.dalnovan.model

data class OAuthToken(
	val access_token:String,
	val expires_in:Int,
	val scope:String?,
	val token_type:String,
)
