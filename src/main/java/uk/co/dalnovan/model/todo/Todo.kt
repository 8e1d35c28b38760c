/*
 * A to-do item with an editable title, completion state, description, attachments and stop link,
 * plus a fixed mandatory flag. subInfo builds a one-line summary from the attachment count and
 * description. The companion builds the default accommodation, transport and optional visa items
 * for one destination and stop.
 */
package uk.co.dalnovan.model.todo

import android.content.res.Resources
import uk.co.dalnovan.R
import java.util.Objects
import java.util.UUID

data class Todo(
    val id: Long,
    var title: String,
    var complete: Boolean,
    var description: String?,
    var attachments: List<Attachment>?,
    var stopId: Long?,
    val mandatory: Boolean
) {
    /**
     * With two attachments and description "Paris" this yields "2 Attachment ⋅ Paris". With
     * attachments and no description it yields "2 Attachment".
     */
    val subInfo: String?
        get() = if (!attachments.isNullOrEmpty()) {
            "${attachments!!.size} Attachment${if (description.isNullOrEmpty()) "" else " ⋅ $description"}"
        } else {
            // A null or empty attachment list gives the description alone, which may itself be
            // null.
            description
        }

    // Equality ignores the mandatory flag
    override fun equals(other: Any?): Boolean {
        if (other is Todo) {
            if (other.id == id && other.title == title && other.description == description &&
                other.attachments == attachments && other.stopId == stopId && other.complete == complete
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Hashes the same six fields that equals compares, so two items differing only in mandatory
     * are equal and hash alike.
     */
    override fun hashCode(): Int = Objects.hash(id, title, description, attachments, stopId, complete)

    companion object {
        // Each id is the UUID's high 64 bits masked with Long.MAX_VALUE, which clears the sign bit
        // so ids are never negative. The descriptions come from string resources formatted with
        // the destination.
        fun getDefaultTodos(
            needsVisa: Boolean,
            resources: Resources,
            destination: String,
            stopId: Long?
        ): List<Todo?> = listOf(
            Todo(
                UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                ACCOMMODATION,
                false,
                resources.getString(R.string.booked_accommodation, destination),
                null,
                stopId,
                true
            ),
            Todo(
                UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                TRANSPORT,
                false,
                resources.getString(R.string.booked_transport, destination),
                null,
                stopId,
                true
            ),
            if (needsVisa) {
                // complete is !needsVisa, which is always false inside this branch, so the visa
                // item starts incomplete.
                Todo(
                    UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                    VISA,
                    !needsVisa,
                    "Got a visa",
                    null,
                    stopId,
                    true
                )
            } else {
                // The list always has three entries, and the last is null when no visa is needed.
                null
            },
        )

        // Titles given to the default items.
        const val VISA = "Visa"
        const val TRANSPORT = "Transport"
        const val ACCOMMODATION = "Accommodation"
    }
}
