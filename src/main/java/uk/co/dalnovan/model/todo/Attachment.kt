/*
 * Holds an attachment's URI, an editable title and an optional byte count.
 */
package uk.co.dalnovan.model.todo

data class Attachment(
    val uri: String,
    var title: String?,
    val bytes: Long?
)
