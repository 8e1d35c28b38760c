/*
 * Holds an advisory's score and metadata. The no-argument constructor sets score and
 * sources_active to -1 and leaves the strings empty.
 */
package uk.co.dalnovan.model.mivatec

data class Advisory(val message: String,
                    val score: Float,
                    val source: String,
                    val sources_active: Int,
                    val updated: String) {
    constructor() : this(
        "",
        -1f,
        "",
        -1,
        ""
    )
}
