/*
 * Kotlin function reference to EditTodoDialog.onLongClickAttachment that, when given an attachment
 * and the pressed view, shows the attachment popup menu anchored to that view.
 */
package uk.co.dalnovan.ui.plans.trip.checklist;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.PopupMenu;

import app.velrinex.MenuItemHandler;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.todo.Attachment;

public final class AttachmentLongClickHandler extends FunctionReferenceImpl implements Function2 {
    public AttachmentLongClickHandler(Object obj) {
        // Arity is 2, and the bound obj must be an EditTodoDialog, because invoke casts
        // this.receiver to it; any other receiver fails there with a ClassCastException.
        super(2, obj, EditTodoDialog.class, "onLongClickAttachment", "onLongClickAttachment(Luk/co/dalnovan/model/todo/Attachment;Landroid/view/View;)V", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Attachment attachment = (Attachment) o;
        View view = (View) o1;
        Intrinsics.checkNotNullParameter(attachment, "p0");
        Intrinsics.checkNotNullParameter(view, "p1");
        EditTodoDialog receiver = (EditTodoDialog) this.receiver;
        PopupMenu menu = new PopupMenu(receiver.getContext(), view);
        menu.getMenuInflater().inflate(R.menu.menu_attachment, menu.getMenu());
        // Item clicks go to a MenuItemHandler built from this dialog, the pressed attachment and
        // 0, so the menu action knows which attachment it applies to.
        menu.setOnMenuItemClickListener(new MenuItemHandler(receiver, attachment, 0));
        menu.show();
        return Unit.INSTANCE;
    }
}
