/*
 * Pairs a media item's local URL with an optional remote URL.
 */
package uk.co.dalnovan.model.path

data class Media (val localUrl: String, val remoteUrl: String?) {

}
