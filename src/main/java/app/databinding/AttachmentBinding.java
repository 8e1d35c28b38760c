/*
 * Holds the binding for an attachment row: the name TextView taken in at construction, plus the
 * attachment variable that concrete subclasses set through setAttachment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.model.todo.Attachment;

public abstract class AttachmentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView nameText;

    public Attachment attachment;

    public AttachmentBinding(Object object, View view, TextView textView) {
        super(object, view, 0);
        this.nameText = textView;
    }

    public abstract void setAttachment(Attachment attachment);
}
