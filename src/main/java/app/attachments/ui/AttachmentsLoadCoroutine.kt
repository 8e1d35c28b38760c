/*
 * Loads a stop's attachments from the to-do view model and hands them to the list adapter. The
 * whole layout is hidden when the stop has none.
 */
package app.attachments.ui

import android.view.View
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel
import uk.co.dalnovan.ui.plans.trip.active.attachments.AttachmentsMiniFragment

suspend fun AttachmentsMiniFragment.loadAttachments(stop: Stop) {
    val attachments = (todoViewModel.value as TodoViewModel).getAttachmentsForStop(stop.id)

    attachmentAdapter.run {
        // toList gives the adapter its own snapshot of the attachments.
        this.attachments = attachments.toList()

        notifyDataSetChanged()
    }

    binding.layout.visibility = if (attachments.isNotEmpty()) View.VISIBLE else View.GONE
}
