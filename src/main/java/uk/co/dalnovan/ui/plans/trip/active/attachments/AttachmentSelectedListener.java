/*
 * Bound-function callback that the attachment list invokes with a tapped Attachment. It builds a
 * VIEW intent from the attachment's URI string and starts it from the receiving
 * AttachmentsMiniFragment. When no installed app handles that intent, the exception is swallowed,
 * so the tap has no visible effect.
 */
package uk.co.dalnovan.ui.plans.trip.active.attachments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import uk.co.dalnovan.model.todo.Attachment;

/** Opens the selected attachment's URI in a viewing app. */
public final class AttachmentSelectedListener extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Attachment attachment = (Attachment) obj;
        // receiver is the fragment given to the constructor and held by the superclass.
        AttachmentsMiniFragment attachmentsMiniFragment = (AttachmentsMiniFragment) this.receiver;
        int i = AttachmentsMiniFragment.NO_STOP_INDEX;
        Objects.requireNonNull(attachmentsMiniFragment);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(attachment.getUri()));
        try {
            attachmentsMiniFragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can view this attachment; leave the screen as it is.
        }
        return Unit.INSTANCE;
    }

    public AttachmentSelectedListener(Object receiver) {
        // Arity 1 with the fragment as bound receiver; the name and signature identify the
        // referenced method for reference equality.
        super(1, receiver, AttachmentsMiniFragment.class, "attachmentSelected", "attachmentSelected(Luk/co/dalnovan/model/todo/Attachment;)V", 0);
    }
}
