/*
 * Stateless two-argument callback handed to AttachmentAdapter as its second listener, so that
 * adapter event is ignored; the single static instance is reused rather than allocating one per
 * fragment.
 */
package uk.co.dalnovan.ui.plans.trip.active.attachments;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.model.todo.Attachment;

/** Does nothing with the attachment and view it is given. */
public final class NoOpAttachmentListener extends Lambda<Unit> implements Function2<Attachment, View, Unit> {
    public static final NoOpAttachmentListener instance = new NoOpAttachmentListener();

    public NoOpAttachmentListener() {
        super(2);
    }

    @Override
    public final Unit invoke(Attachment attachment, View view) {
        return Unit.INSTANCE;
    }
}
